/*
 * Builds or looks up objects on demand for several screens: an analytics tracker for a sale
 * dialog's activity, an interstitial ad manager for the main fragment, or the icon image inside an
 * icon title view. Two kinds instead run an action, starting file sync or opening the system app
 * details settings for the package named in the data URI.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.obrinex.ads.R;
import app.ads5.InterstitialAdManager;
import app.documentlist.MainFragment;
import app.extension.SyncServiceLauncherKt;
import analytics.AnalyticsTracker;

import com.obrinex.ads.floatad.view.IconTitleView;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

/**
 * Supplies a value chosen by kind; target must match the type cast in that branch. Branches 2 and
 * 3 run a side effect and return Unit.INSTANCE. Any kind other than 0 to 3 takes the default branch.
 */
public final /* synthetic */ class ValueSupplier2 implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ValueSupplier2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new AnalyticsTracker(((SaleDialog4) target).activity);
            case 1:
                MainFragment mainFragment = (MainFragment) target;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so this must be invoked while the fragment has an activity.
                return new InterstitialAdManager(mainFragment.requireActivity(), "ca-app-pub-0000000000000000/0000000000");
            case 2:
                SyncActivity syncActivity = (SyncActivity) target;
                SyncServiceLauncherKt.startFileSync(syncActivity);
                return Unit.INSTANCE;
            case 3:
                TextRecognitionActivity activity = (TextRecognitionActivity) target;
                // The settings page shown is chosen by the package: data URI, not by the calling
                // activity.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf"));
                activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                IconTitleView iconTitleView = (IconTitleView) target;
                // Returns null if the view holds no child with that id.
                return (ImageView) iconTitleView.findViewById(R.id.ivIcon);
        }
    }
}
