/*
 * Abstract binding holding two LinearLayouts, kept as layoutMaybeLater and layoutTryNow, for the
 * dialog_cloud_backup layout; inflate() builds that layout through DataBindingUtil and returns the
 * generated binding as this type.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPairBinding extends BaseBinding {

    public static final int NO_FLAGS;
    public final LinearLayout layoutMaybeLater;
    public final LinearLayout layoutTryNow;

    static {
        NO_FLAGS = 0;
    }

    public LinearPairBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 LinearLayout layoutMaybeLater,
                                 LinearLayout layoutTryNow) {
        super(bindingComponent, root, NO_FLAGS);
        this.layoutMaybeLater = layoutMaybeLater;
        this.layoutTryNow = layoutTryNow;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself; the
     * result is cast to LinearPairBinding on return.
     */
    public static LinearPairBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_cloud_backup, null, false);
    }
}
