/*
 * Keeps two of the nine views passed to its constructor, a scroll view and one text view, as
 * public final fields.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ScrollTextHolder {
    public final NestedScrollView scrollView;
    public final TextView priceText;

    /**
     * priceText takes the seventh argument, textTwo, and the other arguments, including
     * priceText2, are not stored.
     */
    public ScrollTextHolder(ConstraintLayout rootLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, RelativeLayout layoutOne, NestedScrollView scrollView2, TextView actionText, TextView textTwo, TextView descText, TextView priceText2) {
        this.scrollView = scrollView2;
        this.priceText = textTwo;
    }
}
