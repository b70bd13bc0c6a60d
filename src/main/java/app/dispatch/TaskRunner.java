/*
 * Runs one of four actions as a Kotlin Function0, chosen by the kind code and applied to target,
 * which each case casts to its expected type. Kind 0 returns a new DialogInfoAds for a Context.
 * The others open the app's settings page, show the folder dialog for the selected document, or
 * log an event and close the signature screen, and each returns Unit.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads3.DialogInfoAds;
import app.dialog.NewFolderDialog;
import app.documentlist.MainFragment;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import analytics.AnalyticsEvent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Function0 {
    public final int kind;
    public final Object target;

    public TaskRunner(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context it = (Context)this.target;
                return new DialogInfoAds(it);
            }
            case 1: {
                MainFragment fragment = (MainFragment)this.target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from this app's package name so the system opens this
                // app's details page.
                intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                FolderActivity activity = (FolderActivity)this.target;
                Document doc = activity.selectedDocument;
                // Nothing happens when no document is selected.
                if (doc != null) {
                    // itemSelector is a Lazy, so getValue() returns the same dialog each time once
                    // it has been created.
                    NewFolderDialog dialog = (NewFolderDialog)((Lazy)activity.itemSelector).getValue();
                    dialog.document = doc;
                    // The document and mode 2 are set before show() so the dialog opens for that
                    // document.
                    dialog.mode = 2;
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                AddSignatureActivity activity = (AddSignatureActivity)this.target;
                activity.getAppService().logEvent(new AnalyticsEvent("NewSignatureSCR_QuitDlg_OK_Clicked", new Bundle()));
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
