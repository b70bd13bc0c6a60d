// Stand-in for Play services' token service behind GoogleAuthUtil (it can't run here): the signed-in
// account gets a token for the Drive stand-in, LocalDriveServer. Registered in
// src/test/resources/robolectric.properties.
package com.obrinex.ez.scanner.screens.sync;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
    @Implementation
    protected static String getToken(Context context, String accountName, String scope) {
        return "token-" + accountName;
    }
}
