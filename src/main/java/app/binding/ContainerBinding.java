/*
 * Abstract binding that holds the single LinearLayout container of a layout. inflate builds one
 * from dialog_permission_camera through DataBindingUtil, and the superclass receives a local field
 * count of zero.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends BaseBinding {
    public static final int NO_ID = 0;
    public final LinearLayout layoutContainer;

    public ContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayout layoutContainer) {
        super(bindingComponent, root, 0);
        this.layoutContainer = layoutContainer;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root, so the caller must add
        // getRoot() to its hierarchy itself.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_permission_camera, null, false);
    }
}
