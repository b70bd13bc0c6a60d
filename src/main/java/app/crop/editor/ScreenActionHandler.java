/*
 * Dispatches one Kotlin single-argument callback to five screen actions, picked by the kind given
 * at construction and applied to target. Each call to invoke casts target and arg to the types for
 * its kind, runs the action and returns Unit. Kind 0 handles a click on the crop screen. With no
 * pages it reports that the PDF was updated. While rotation is running it shows a toast. Otherwise
 * it opens a paywall chosen from the stored paywall version. Kinds 4 and above share recognized
 * text for premium users and open the paywall for everyone else.
 */
package app.crop.editor;

import android.widget.Toast;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ez.scanner.utils.AppUtils;

import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;

import app.binding.MainScreenBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import androidx.core.app.ActivityOptionsCompat;
import app.torbenor.TextDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Each kind expects a different type for target and arg (0: DraroTraActivity/View, 1:
 * MainFragment/View, 2: FilterActivity, 3: MainScreenBinding/Boolean, others:
 * TextRecognitionActivity/View). A mismatched pairing fails with ClassCastException at the cast.
 */
public final class ScreenActionHandler implements Function1 {
    /**
     * Selects the branch taken in invoke. It is fixed at construction and is never reassigned.
     */
    public final int kind;
    /**
     * Object the action works on. Each branch casts it to its own type.
     */
    public final Object target;

    public ScreenActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DraroTraActivity cropActivity = (DraroTraActivity) this.target;
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Acts only while cropping. Otherwise the click is ignored and Unit is returned.
                if (cropActivity.isCropping) {
                    if (cropActivity.pages.isEmpty()) {
                        DraroTraExKt.notifyPdfUpdated(cropActivity);
                    } else {
                        // A disabled rotate button means a rotation is in progress, and the
                        // message becomes the rotating string. An enabled button gives an empty
                        // message, which leads to the paywall branch below.
                        String showMessage = cropActivity.getBinding().rotateButton.isEnabled() ? "" : cropActivity.getString(R.string.rotating);
                        Intrinsics.checkNotNullExpressionValue(showMessage, "getString(...)");
                        if (showMessage.length() > 0) {
                            cropActivity.showToast(showMessage);
                        } else {
                            cropActivity.getAnalytics().logEvent("CropSCR_BannerLimit_Clicked");
                            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(cropActivity, R.anim.right_to_left_2, R.anim.left_to_right_2);
                            // The paywall screen depends on the stored paywall version
                            long paywallVersion;
                            // Version 1 opens Paywall5Activity, version 2 opens Paywall6Activity,
                            // and any other value opens InAppPurchaseActivity. For example, a
                            // stored 3 falls through to InAppPurchaseActivity. The Kotlin class is
                            // turned back into a Java Class for the Intent.
                            Intent intent = new Intent(cropActivity, JvmClassMappingKt.getJavaClass((paywallVersion = HawkHelper.getPaywallVersion()) == 1L
                                    ? Reflection.getOrCreateKotlinClass(Paywall5Activity.class)
                                    : Reflection.getOrCreateKotlinClass(paywallVersion == 2L ? Paywall6Activity.class : InAppPurchaseActivity.class)));
                            // The paywall receives page position 5 and the name of the screen that
                            // launched it.
                            intent.putExtra("POSITION_PAGE", 5);
                            intent.putExtra("FROM_ACTIVITY", "DraroTraActivity");
                            // Launches through the activity's result launcher with a custom enter
                            // and exit animation, so any result comes back through that launcher's
                            // callback.
                            cropActivity.screenLauncher.launch(intent, activityOptionsCompat);
                        }
                    }
                }
                return unit;
            case 1:
                MainFragment mainFragment = (MainFragment) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(view, "it");
                DocumentListKt.closeSearch(mainFragment);
                return unit;
            case 2:
                FilterActivity filterActivity = (FilterActivity) this.target;
                // arg is ignored. The toast is posted to the UI thread, so this kind can safely be
                // invoked from a background thread.
                filterActivity.runOnUiThread(() -> Toast.makeText(filterActivity.getApplicationContext(), filterActivity.getString(R.string.pdf_create_fail), Toast.LENGTH_SHORT).show());
                return unit;
            case 3:
                MainScreenBinding soup = (MainScreenBinding) this.target;
                Boolean isEnable = (Boolean) arg;
                Intrinsics.checkNotNullParameter(soup, "$this_with");
                // Copies the observed Boolean onto the notification switch. A null Boolean would
                // fail when it is unboxed.
                soup.notificationSwitch.setChecked(isEnable);
                return unit;
            default:
                TextRecognitionActivity textActivity = (TextRecognitionActivity) this.target;
                View shareView = (View) arg;
                Intrinsics.checkNotNullParameter(textActivity, "$this_setupListeners");
                Intrinsics.checkNotNullParameter(shareView, "it");
                // Sharing is for premium users only. Everyone else gets the paywall instead.
                if (textActivity.isPremium()) {
                    textActivity.getAppService().logEvent("OCRScr_Share_Clicked");
                    TextDetailFragment textFragment = textActivity.getSecondFragment();
                    Log.d("LAM", "shareData:isAdded " + textFragment.isAdded());
                    // Shares only while the detail fragment is attached, because requireActivity
                    // below throws for a detached fragment.
                    if (textFragment.isAdded()) {
                        try {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction("android.intent.action.SEND");
                            sendIntent.putExtra("android.intent.extra.TEXT", textFragment.getRecognizedText());
                            sendIntent.setType("text/plain");
                            // Sends the recognized text as a plain-text ACTION_SEND through a
                            // system chooser. Any exception, such as no app being able to handle
                            // the intent, is only logged.
                            textFragment.requireActivity().startActivity(Intent.createChooser(sendIntent, "Select one"));
                        } catch (Exception e) {
                            Log.d("LAM", "shareData:Exception " + e.getMessage());
                        }
                    }
                } else {
                    AppUtils.launchPaywall(textActivity);
                }
                return unit;
        }

    }
}
