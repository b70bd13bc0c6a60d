// Stand-in for Play services' Google sign-in screen (SignInHubActivity hands the sign-in to Play
// services, which can't run here): it signs in the account that a start or a test names, stores it
// where GoogleSignIn reads the last signed-in account, and gives the result that screen returns.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInStandIn {
    private GoogleSignInStandIn() {
    }

    /** Signs in email/displayName; the Intent is the sign-in screen's RESULT_OK data. */
    public static Intent signIn(Context context, String email, String displayName) {
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("https://www.googleapis.com/auth/drive.file"));
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, null, email, displayName, null, null, null,
                Long.MAX_VALUE / 1000, email, scopes);
        zbn.zba(context).zbc(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }
}
