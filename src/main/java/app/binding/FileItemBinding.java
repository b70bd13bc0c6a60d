package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public abstract class FileItemBinding extends ViewDataBinding {

    public final RelativeLayout infoView;

    public final View viewLine;

    /**
     * infoView and viewLine are kept as given. No local fields are declared.
     */
    public FileItemBinding(final d_2 bindingComponent, final View root, final RelativeLayout infoView, final View viewLine) {
        super(bindingComponent, root, 0);
        this.infoView = infoView;
        this.viewLine = viewLine;
    }
}
