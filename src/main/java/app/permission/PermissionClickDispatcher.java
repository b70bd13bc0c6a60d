/*
 * One click listener shared by three kinds of owner. type picks the branch and data holds the
 * object it acts on. Type 0 asks a PermissionManagerActivity for the camera permission, type 1
 * calls buyRemovePermission for an EcoBannerAdView, and any other value opens an
 * AdsInfoBottomSheet's policy page. data must match type, or the cast throws ClassCastException.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.banner.EcoBannerAdViewKt;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;

import app.ads3.AdsInfoBottomSheet;

public final class PermissionClickDispatcher implements View.OnClickListener {
    public final int type;

    public final Object data;

    public PermissionClickDispatcher(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {

            case 0:

                PermissionManagerActivity activity = (PermissionManagerActivity) data;
                // Recording the permission first tells PermissionResultHandler which Hawk key to
                // mark if this request is denied.
                activity.pendingPermission = activity.cameraPermission;
                activity.requestPermission(activity.cameraPermission);
                break;

            case 1:

                EcoBannerAdView adView = (EcoBannerAdView) data;
                // Posting to the main looper runs the call on a later pass of the main loop
                // instead of inside this onClick.
                new Handler(Looper.getMainLooper()).post(() -> EcoBannerAdViewKt.buyRemovePermission(adView.getContext(), adView.infoAdsCallback));
                break;

            default:
                ((AdsInfoBottomSheet) data).openPolicyPage();
        }
    }
}
