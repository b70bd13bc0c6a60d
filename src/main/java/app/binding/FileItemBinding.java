/*
 * Exposes a file row's info container and divider line as public fields; FileItemBindingImpl
 * passes both in and adds the dirty-state logic.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FileItemBinding extends BaseBinding {

    public final RelativeLayout infoView;

    public final View viewLine;

    public FileItemBinding(final DataBindingComponent bindingComponent, final View root, final RelativeLayout infoView, final View viewLine) {
        super(bindingComponent, root, 0);
        this.infoView = infoView;
        this.viewLine = viewLine;
    }
}
