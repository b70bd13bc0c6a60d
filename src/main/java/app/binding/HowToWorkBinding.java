/*
 * Abstract data-binding base that exposes one container ConstraintLayout, passed in by the
 * subclass constructor, as a final public field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HowToWorkBinding extends BaseBinding {

    /**
     * Set once in the constructor, and null if the subclass passes null.
     */
    public final ConstraintLayout containerLayout;

    public HowToWorkBinding(DataBindingComponent bindingComponent,
                             View root,
                             ConstraintLayout container) {
        // Zero local fields; the container parameter is stored as containerLayout.
        super(bindingComponent, root, 0);
        this.containerLayout = container;
    }
}
