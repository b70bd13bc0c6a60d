package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings holding two text views, passed first then second. Both stay fixed once set.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TitleSubtitleBinding(androidx.databinding.d_2 bindingComponent, View root, AppCompatTextView firstText2, AppCompatTextView secondText2) {
        super(bindingComponent, root, 0);
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
