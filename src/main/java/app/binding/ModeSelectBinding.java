package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

/**
 * Exposes six views of the mode selection layout. The subclass receives these views directly and
 * does not look them up by id.
 */
public abstract class ModeSelectBinding extends ViewDataBinding {
    public static final int NO_INDEX = 0;

    public final LinearLayout handWriteLayout;
    public final AppCompatImageView imgAaIcon;
    public final AppCompatImageView blinkImage;
    public final LinearLayout printLayout;
    public final RelativeLayout ttLayout;
    public final RelativeLayout relativeLayout;

    public ModeSelectBinding(final d_2 bindingComponent, final View root, final LinearLayout handWriteLayout, final AppCompatImageView imgAaIcon, final AppCompatImageView blinkImage, final LinearLayout printLayout, final RelativeLayout ttLayout, final RelativeLayout relativeLayout) {
        // No local fields are declared, so the count passed up is 0.
        super(bindingComponent, root, 0);
        this.handWriteLayout = handWriteLayout;
        this.imgAaIcon = imgAaIcon;
        this.blinkImage = blinkImage;
        this.printLayout = printLayout;
        this.ttLayout = ttLayout;
        this.relativeLayout = relativeLayout;
    }
}
