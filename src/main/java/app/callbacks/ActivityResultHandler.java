/*
 * Dispatches an activity result to one of two screens, chosen by the int mode fixed at
 * construction. Mode 0 recreates the host activity when the result is OK. Any other mode treats
 * the host as a SyncActivity. If the result is OK and carries data, it reads the Google Sign-In
 * account from that data, sending success to a SyncStateHandler and failure to a
 * PurchaseVerificationListener. Each branch casts the host, so the activity passed in must match
 * the mode.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultCallback;
import app.base.BaseBindingActivity;
import app.result.PurchaseVerificationListener;
import app.screens.actions.SyncStateHandler;

import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Only 0 is tested; every other value selects the sign-in branch.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public ActivityResultHandler(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object value) {
        switch (mode) {
            case 0: { // from BaseBindingActivity
                Activity baseActivity = (BaseBindingActivity) activity;
                ActivityResult result = (ActivityResult) value;
                Log.d("LAM", "result: " + result);
                // -1 is Activity.RESULT_OK; recreate() rebuilds the activity, and cancelled or
                // other codes do nothing.
                if (result.getResultCode() == -1) {
                    baseActivity.recreate();
                }
                break;
            }
            default: { // from SyncActivity
                SyncActivity syncActivity = (SyncActivity) activity;
                ActivityResult result = (ActivityResult) value;

                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                Log.d("LAM", "registerLaunchers: " + resultCode);
                Intent data = result.getData();
                Log.d("LAM", "registerLaunchers: " + data);

                // Neu dang nhap thanh cong
                if (resultCode == Activity.RESULT_OK && data != null) {

                    // Lay ra thong tin tai khoan google
                    Task task = GoogleSignIn.getSignedInAccountFromIntent(data);

                    // SyncStateHandler is called through its Function1 invoke, adapted by a method
                    // reference to the Task success listener type, so the signed-in account
                    // arrives as its argument.
                    com.google.android.gms.tasks.OnSuccessListener successListener = ((kotlin.jvm.functions.Function1)
                            new SyncStateHandler(4, syncActivity))::invoke;
                    // Neu lay duoc thong tin tai khoan google
                    task.addOnSuccessListener(successListener)
                            // Neu khong lay duoc thong tin
                            .addOnFailureListener(new PurchaseVerificationListener(syncActivity));
                }
                break;
            }
        }
    }
}
