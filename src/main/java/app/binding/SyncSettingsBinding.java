package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the sync settings screen. All nineteen are supplied by a subclass and fixed for the
 * life of the binding.
 */
public abstract class SyncSettingsBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final AppCompatImageView backImage;
    public final RoundedImageView avatarImage;
    public final ConstraintLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout lastSyncLayout;
    public final LinearLayout loadingLayout;
    public final LottieAnimationView cloudAnimation;
    public final ConstraintLayout userInfoLayout;
    public final SwitchCompat autoSyncSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView lastSyncText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView syncNumberText;
    public final AppCompatTextView syncingText;
    public final AppCompatTextView gmailNameText;
    public final AppCompatTextView gmailText;
    public final AppCompatTextView wifiText;
    public final AppCompatTextView wifiDataText;

    /**
     * Takes views already resolved. SyncSettingsBindingImpl forwards its arguments unchanged, so
     * the parameter order here and there must stay identical. Ten AppCompatTextView parameters run
     * in a row, from titleText to wifiDataText. Swapping any two still compiles, yet each field
     * then refers to the other's view. The three LinearLayouts and two ConstraintLayouts carry the
     * same risk.
     */
    public SyncSettingsBinding(
            androidx.databinding.d_2 bindingComponent, View root,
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
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.lastSyncLayout = lastSyncLayout;
        this.loadingLayout = loadingLayout;
        this.cloudAnimation = cloudAnimation;
        this.userInfoLayout = userInfoLayout;
        this.autoSyncSwitch = autoSyncSwitch;
        this.titleText = titleText;
        this.lastSyncText = lastSyncText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.syncNumberText = syncNumberText;
        this.syncingText = syncingText;
        this.gmailNameText = gmailNameText;
        this.gmailText = gmailText;
        this.wifiText = wifiText;
        this.wifiDataText = wifiDataText;
    }


}
