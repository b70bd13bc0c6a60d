/*
 * Abstract base that stores one RippleBackground view, handed in by a subclass, in a final field
 * and passes 0 as BaseBinding's third argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.RippleBackground;

public abstract class RippleBinding extends BaseBinding {

    public final RippleBackground rippleBackground;

    public RippleBinding(DataBindingComponent bindingComponent,
                         View root,
                         RippleBackground rippleBackground) {
        super(bindingComponent, root, 0);
        this.rippleBackground = rippleBackground;
    }
}
