/*
 * Groups a LinearLayout, an icon image, a MaterialRippleLayout and a label text into one holder
 * built in a single constructor call. No logic; the fields are final and set only there.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleItemViews {
    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final MaterialRippleLayout rippleLayout;
    public final AppCompatTextView labelText;

    public RippleItemViews(LinearLayout container, AppCompatImageView iconImage, MaterialRippleLayout rippleLayout, AppCompatTextView labelText) {
        this.container = container;
        this.iconImage = iconImage;
        this.rippleLayout = rippleLayout;
        this.labelText = labelText;
    }
}
