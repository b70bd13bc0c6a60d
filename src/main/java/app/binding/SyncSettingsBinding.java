/*
 * Keeps typed references to 19 views of a settings layout; each is passed to the constructor in
 * order and stored in a final field. No inflate() method is declared, so instances come only
 * through a subclass constructor such as SyncSettingsBindingImpl, which decides which view fills
 * each slot.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SyncSettingsBinding extends BaseBinding {
    public static final int ROOT_INDEX = 0;

    public final AppCompatImageView backImage;
    public final RoundedImageView avatarImage;
    /**
     * SyncSettingsBindingImpl fills this slot from its argument named appBarLayout.
     */
    public final ConstraintLayout layoutContent;
    /**
     * SyncSettingsBindingImpl fills this slot from its argument named contentLayout.
     */
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutLastSysn;
    public final LinearLayout layoutLoaddingSync;
    public final LottieAnimationView lottieCloud;
    public final ConstraintLayout userInfoLayout;
    public final SwitchCompat autoSyncSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView lastSyncText;
    /**
     * SyncSettingsBindingImpl fills this slot from its argument named timeText.
     */
    public final AppCompatTextView tvNumberSysn;
    public final AppCompatTextView dateText;
    public final AppCompatTextView syncNumberText;
    public final AppCompatTextView syncingText;
    public final AppCompatTextView gmailNameText;
    /**
     * SyncSettingsBindingImpl fills this slot from its argument named gmailText.
     */
    public final AppCompatTextView tvTitleSysn;
    public final AppCompatTextView wifiText;
    public final AppCompatTextView wifiDataText;

    /**
     * Ten AppCompatTextView, three LinearLayout and two ConstraintLayout parameters share types. A
     * subclass that passes them out of order still compiles but binds fields to the wrong views,
     * because only position decides which field is set.
     */
    public SyncSettingsBinding(
            DataBindingComponent bindingComponent, View root,
            AppCompatImageView backImage,
            RoundedImageView avatarImage,
            ConstraintLayout layoutContent,
            LinearLayout layoutEmpty,
            LinearLayout layoutLastSysn,
            LinearLayout layoutLoaddingSync,
            LottieAnimationView lottieCloud,
            ConstraintLayout userInfoLayout,
            SwitchCompat autoSyncSwitch,
            AppCompatTextView titleText,
            AppCompatTextView lastSyncText,
            AppCompatTextView tvNumberSysn,
            AppCompatTextView dateText,
            AppCompatTextView syncNumberText,
            AppCompatTextView syncingText,
            AppCompatTextView gmailNameText,
            AppCompatTextView tvTitleSysn,
            AppCompatTextView wifiText,
            AppCompatTextView wifiDataText) {
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.layoutLastSysn = layoutLastSysn;
        this.layoutLoaddingSync = layoutLoaddingSync;
        this.lottieCloud = lottieCloud;
        this.userInfoLayout = userInfoLayout;
        this.autoSyncSwitch = autoSyncSwitch;
        this.titleText = titleText;
        this.lastSyncText = lastSyncText;
        this.tvNumberSysn = tvNumberSysn;
        this.dateText = dateText;
        this.syncNumberText = syncNumberText;
        this.syncingText = syncingText;
        this.gmailNameText = gmailNameText;
        this.tvTitleSysn = tvTitleSysn;
        this.wifiText = wifiText;
        this.wifiDataText = wifiDataText;
    }


}
