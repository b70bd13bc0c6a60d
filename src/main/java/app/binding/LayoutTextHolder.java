/*
 * Plain holder for two relative layouts and a title text, each set once by the constructor in
 * parameter order and exposed as a public final field.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class LayoutTextHolder {
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final AppCompatTextView titleText;

    public LayoutTextHolder(RelativeLayout firstLayout2, RelativeLayout secondLayout2, AppCompatTextView titleText2) {
        this.firstLayout = firstLayout2;
        this.secondLayout = secondLayout2;
        this.titleText = titleText2;
    }
}
