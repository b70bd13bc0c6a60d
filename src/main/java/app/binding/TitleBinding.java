/*
 * Exposes one text view under four field names. The constructor stores its single titleView
 * argument in all four fields, so setting text through privacyText, for example, changes the same
 * view titleText refers to.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends BaseBinding {
    public final AppCompatTextView titleText;
    /** The name Paywall1/2 give the footer text (the same view). */
    public final AppCompatTextView tvContent;
    public final AppCompatTextView privacyText;
    public final AppCompatTextView privacyPolicyText;

    public TitleBinding(DataBindingComponent component, View root, AppCompatTextView titleView) {
        super(component, root, 0);
        this.titleText = titleView;
        this.tvContent = titleView;
        this.privacyText = titleView;
        this.privacyPolicyText = titleView;
    }
}
