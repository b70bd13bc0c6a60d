package app.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain holder for a left/right pair of layouts and their labels. The references are stored as
 * given, with no null checks.
 */
public final class ItemViews {
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public ItemViews(RelativeLayout leftLayout, RelativeLayout rightLayout, AppCompatTextView leftText, AppCompatTextView rightText) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
