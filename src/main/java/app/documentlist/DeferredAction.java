/*
 * Wraps one of three deferred actions as a Kotlin no-argument function; `kind` picks the branch
 * when `invoke` runs, and `instance` is cast to the type that branch needs. Kind 0 opens the
 * document dialog on a MainFragment. Kind 1 signs a SyncActivity out of Google. Any other kind
 * builds an interstitial ad manager.
 */
package app.documentlist;

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.ads5.InterstitialAdManager;
import app.task.TaskFailureListener;
import app.tasks.Camera2Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 and 1 falls to the ad manager branch,
     * so instance must be of the type that kind expects or the cast throws.
     */
    public final int kind;

    public final Object instance;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.instance = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainFragment $this$registerDialogCallBack = (MainFragment) this.instance;
                Intrinsics.checkNotNullParameter($this$registerDialogCallBack, "$this_registerDialogCallBack");
                DocumentListKt.showDocumentDialog($this$registerDialogCallBack);
                return Unit.INSTANCE;
            }
            case 1: {
                SyncActivity syncActivity = (SyncActivity) this.instance;
                int defaultIndex = SyncActivity.DEFAULT_INDEX;
                GoogleSignInClient googleSignInClient = syncActivity.googleSignInClient;
                // With no sign-in client nothing happens and Unit is still returned; otherwise
                // sign-out completion goes to Camera2Task kind 4 and failures go to
                // TaskFailureListener.
                if (googleSignInClient != null) {
                    googleSignInClient.signOut().addOnCompleteListener(new Camera2Task(4, syncActivity)).addOnFailureListener(new TaskFailureListener());
                }
                return Unit.INSTANCE;
            }
            default: {
                Paywall5Activity paywall5Activity = (Paywall5Activity) this.instance;
                int defaultPosition = Paywall5Activity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(paywall5Activity, "this$0");
                // Unlike the other branches, this returns the new manager itself rather than Unit,
                // so the caller receives the ad manager as the result.
                return new InterstitialAdManager(paywall5Activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            }
        }
    }
}
