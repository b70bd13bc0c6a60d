/*
 * Concrete binding for the settings layout. Unlike PromoBindingImpl, it does not call mapBindings:
 * the caller must supply all 19 views already resolved. The constructor forwards them to
 * SyncSettingsBinding as they are, without setting any tag or calling invalidateAll(). The
 * dirty-flag methods only set, clear and test a single flag, because the class has no variables to
 * bind.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.R;

public final class SyncSettingsBindingImpl extends SyncSettingsBinding {
    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
     * runs.
     */
    public long dirtyFlags;
    /**
     * Maps 23 layout view ids to slots 1 to 23, leaving slot 0 for a root. The constructor takes
     * views directly, not an array indexed by these slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.app_bar, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.img_back, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_title_sysn, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_last_sysn, 4);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_time_last_sync, 5);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_time, 6);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_date, 7);
        VIEWS_WITH_IDS.put(R.ViewIds.lottie_cloud, 8);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_number_sysn, 9);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_content, 10);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_loadding_sync, 11);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_synchronizing, 12);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_info_user, 13);
        VIEWS_WITH_IDS.put(R.ViewIds.img_gmail_avatar, 14);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_gmail_name, 15);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_gmail, 16);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_sysn_setting, 17);
        VIEWS_WITH_IDS.put(R.ViewIds.sw_auto_sysn, 18);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_wifi, 19);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_wifi_data, 20);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_signin_signout, 21);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_empty, 22);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_signin, 23);
    }

    /**
     * Clears every pending flag. executeBindings(), hasPendingBindings() and invalidateAll() all lock this instance, so a set and a clear
     * never interleave.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so after invalidateAll() this stays true until
        // executeBindings() clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks work pending with flag 1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Parameter names differ from the fields they fill: appBarLayout goes to layoutContent,
     * contentLayout to layoutEmpty, timeText to tvNumberSysn and gmailText to tvTitleSysn. Only
     * the position in the super call below counts.
     */
    public SyncSettingsBindingImpl(
            DataBindingComponent bindingComponent, View root,
            AppCompatImageView backImage,
            RoundedImageView avatarImage,
            ConstraintLayout appBarLayout,
            LinearLayout contentLayout,
            LinearLayout lastSyncLayout,
            LinearLayout loadingLayout,
            LottieAnimationView cloudAnimation,
            ConstraintLayout userInfoLayout,
            SwitchCompat autoSyncSwitch,
            AppCompatTextView titleText,
            AppCompatTextView lastSyncText,
            AppCompatTextView timeText,
            AppCompatTextView dateText,
            AppCompatTextView syncNumberText,
            AppCompatTextView syncingText,
            AppCompatTextView gmailNameText,
            AppCompatTextView gmailText,
            AppCompatTextView wifiText,
            AppCompatTextView wifiDataText) {
        // Arguments are forwarded in the order received, so each position must line up with the
        // SyncSettingsBinding constructor.
        super(bindingComponent, root,
                backImage,
                avatarImage,
                appBarLayout,
                contentLayout,
                lastSyncLayout,
                loadingLayout,
                cloudAnimation,
                userInfoLayout,
                autoSyncSwitch,
                titleText,
                lastSyncText,
                timeText,
                dateText,
                syncNumberText,
                syncingText,
                gmailNameText,
                gmailText,
                wifiText,
                wifiDataText);
    }
}
