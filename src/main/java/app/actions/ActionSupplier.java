/*
 * Lazy-value provider whose invoke result depends on kind. It builds an analytics tracker for a
 * sale dialog's activity, fetches the Firebase Analytics instance for a referrer tracker's app,
 * opens this app's settings page, or animates a paywall price frame. The target is cast to the
 * type that kind expects, so a mismatched pair throws ClassCastException.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import app.analytics.AnalyticsTracker;
import app.binding.PaywallBaseBinding;
import app.referrer.ReferrerTracker;
import app.view.ViewExtensions;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ActionSupplier(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 makes a new tracker on every call. Any kind above 2, or below 0, falls to the
        // default branch and needs a PaywallBaseBinding target.
        switch (this.kind) {
            case 0:
                return new AnalyticsTracker(((SaleTwoDialog) this.target).activity);
            case 1:
                return FirebaseAnalytics.getInstance(((ReferrerTracker) this.target).app);
            case 2:
                TextRecognitionActivity textRecognitionActivity = (TextRecognitionActivity) this.target;
                // Opens this app's system settings page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf"));
                textRecognitionActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                FrameLayout framePrice = ((PaywallBaseBinding) this.target).framePrice;
                Intrinsics.checkNotNullExpressionValue(framePrice, "framePrice");
                ViewExtensions.playAnimation(framePrice);
                return Unit.INSTANCE;
        }
    }
}
