/*
 * Abstract base for a header layout's binding: a subclass finds five views and passes them to the
 * constructor, which keeps each in a final field so callers reach them directly instead of looking
 * them up by id. It passes 0 as BaseBinding's third argument.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends BaseBinding {

    public final AppCompatImageView iconImage;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    /**
     * The container argument is stored under the name contentLayout; every view is kept as given,
     * with no null check.
     */
    public HeaderBinding(DataBindingComponent bindingComponent,
                         View root,
                         AppCompatImageView iconImage,
                         RelativeLayout container,
                         AppCompatTextView titleText,
                         AppCompatTextView subtitleText,
                         AppCompatTextView actionText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.contentLayout = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
