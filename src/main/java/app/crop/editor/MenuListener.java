/*
 * Dispatches one argument to a handler picked by kind, acting on the object in target. Kind 0
 * handles a crop-screen back click, and kind 1 a main-screen sync click that checks sign-in and
 * network. Kind 2 handles a filter-screen event that may show an interstitial before opening the
 * result screen, and kind 3 a new item list for the settings adapter. Any other kind handles a
 * copy click on the text recognition screen. Every case returns Unit.
 */
package app.crop.editor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.base.BaseBindingActivity;
import app.filter.FilterActivityKt;
import app.binding.SearchBaseBinding;
import app.documentlist.MainFragment;
import app.torbenor.TextDetailFragment;
import app.resources.StringRes;
import app.settings.SettingFragment;
import app.settings.SupportAdapter;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Callback shared by several screens; {@link #kind} selects which handler runs. */
public final class MenuListener implements Function1 {
    /**
     * Values 0 to 3 each pick a case; any other value runs the text recognition copy handler.
     */
    public final int kind;
    /**
     * Cast to DraroTraActivity, MainFragment, FilterActivity, SettingFragment or
     * TextRecognitionActivity according to kind.
     */
    public final Object target;

    public MenuListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                if (draroTraActivity.isCropping) {
                    if (draroTraActivity.pages.isEmpty()) {
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    } else {
                        // fromActivity 1 logs the CropSCR back event and any other value the
                        // PageSCR one, before handleQuit runs.
                        String eventName = draroTraActivity.fromActivity == 1 ? "CropSCR_ButtonBack_Clicked" : "PageSCR_CropSCR_Back_Clicked";
                        draroTraActivity.getAnalytics().logEvent(eventName);
                        DraroTraExKt.handleQuit(draroTraActivity);
                    }
                }
                break;
            case 1:
                MainFragment fragment = (MainFragment) this.target;
                View it2 = (View) p1;
                Intrinsics.checkNotNullParameter(fragment, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(it2, "it");
                // A signed-in user, with both a Google account and the stored login flag present,
                // gets a no-internet toast when offline and nothing otherwise. Anyone else opens
                // SyncActivity when online or gets the same toast when offline.
                if (GoogleSignIn.getLastSignedInAccount(fragment.getMainActivity()) != null && HawkHelper.isLogin()) {
                    if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
                        BaseBindingActivity mainActivity = fragment.getMainActivity();
                        String string = fragment.getString(StringRes.no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        mainActivity.showToast(string);
                    }
                } else if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                    fragment.startActivity(new Intent(fragment.getActivity(), SyncActivity.class));
                } else {
                    BaseBindingActivity mainActivity2 = fragment.getMainActivity();
                    String string2 = fragment.getString(StringRes.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    mainActivity2.showToast(string2);
                }
                break;
            case 2:
                FilterActivity filterActivity = (FilterActivity) this.target;
                Unit unit = (Unit) p1;
                // The Unit argument is ignored, and the check runs on the UI thread. Purchasers go
                // straight to the result screen, and tryShowInterAd is not even called for them.
                // Others reach it only when tryShowInterAd returns false; when it returns true,
                // this handler does not open the screen.
                filterActivity.runOnUiThread(() -> { if (filterActivity.isPurchased() || !filterActivity.interstitialAdsManager.tryShowInterAd()) FilterActivityKt.openResultScreen(filterActivity); });
                break;
            case 3:
                SettingFragment settingFragment = (SettingFragment) this.target;
                List folders = (List) p1;
                // With no adapter yet, the list is dropped. Otherwise it replaces the adapter's
                // items and the whole list is redrawn, and checkNotNull throws for a null list
                // only when an adapter exists.
                SupportAdapter supportAdapter = settingFragment.settingAdapter;
                if (supportAdapter != null) {
                    Intrinsics.checkNotNull(folders);
                    supportAdapter.items = folders;
                    supportAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                TextRecognitionActivity textRecognitionActivity = (TextRecognitionActivity) this.target;
                View it3 = (View) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Non-premium users get the paywall instead of the copy.
                if (textRecognitionActivity.isPremium()) {
                    textRecognitionActivity.getAnalytics().logEvent("OCRScr_Copy_Clicked");
                    TextDetailFragment currentFragment = textRecognitionActivity.getSecondFragment();
                    // Copying needs the fragment to be attached and an SDK level above 23.
                    // Otherwise the click is logged but nothing is copied.
                    if (currentFragment.isAdded() && Build.VERSION.SDK_INT > 23) {
                        // Any exception from the clipboard or the toast is only logged, so the
                        // copy can fail without any message to the user.
                        try {
                            ((ClipboardManager) currentFragment.requireActivity().getSystemService("clipboard"))
                                    .setPrimaryClip(ClipData.newPlainText("label", ((SearchBaseBinding) currentFragment.getBinding()).editText.getText()));
                            Toast.makeText(currentFragment.requireActivity(), currentFragment.getString(StringRes.lbl_copied), 1).show();
                        } catch (Exception e) {
                            android.util.Log.d("ScanDebug", "copyText:Exception " + e.getMessage());
                        }
                    }
                    break;
                } else {
                    AppUtils.launchPaywall(textRecognitionActivity);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
