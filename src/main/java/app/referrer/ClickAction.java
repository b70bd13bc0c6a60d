/*
 * Packs three click behaviours into one Kotlin Function0, chosen by the int given at construction.
 * Kind 0 reads a referrer value, kind 1 opens a rename dialog on a folder screen, and every other
 * kind opens the terms page from a paywall screen. The target must have the type that its kind
 * expects, or invoke fails with ClassCastException.
 */
package app.referrer;

import android.content.Intent;
import android.net.Uri;

import app.dialog.NewFolderDialog;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action selected by {@code kind} and run against {@code target}.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have cases, so any other kind, negative ones included, casts target to
        // Paywall5Activity.
        switch (this.kind) {
            case 0:
                // The referrer's own store, the one ReferrerStateListener and MyApplication use.
                return ((ReferrerTracker) this.target).getPreferences().getValue();
            case 1: {
                FolderActivity folderActivity = (FolderActivity) this.target;
                folderActivity.getAnalytics().logEvent("FolderSCR_More_Rename_Clicked");
                // The shared dialog is set up again in place, and its mode and folder are set
                // before show so that it opens already prepared.
                NewFolderDialog dialog = folderActivity.itemSelector.getValue();
                dialog.mode = 3;
                dialog.setFolder(folderActivity.currentFolder);
                dialog.show();
                return Unit.INSTANCE;
            }
            default: {
                Paywall5Activity paywall5Activity = (Paywall5Activity) this.target;
                paywall5Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/terms-conditions/pdfscanner")));
                paywall5Activity.getBinding().textTitle.clearFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
