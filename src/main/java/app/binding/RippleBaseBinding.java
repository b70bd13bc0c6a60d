/*
 * Holds two ripple background views for subclasses and passes the root view to BaseBinding with 0
 * as its third argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.RippleBackground;

public abstract class RippleBaseBinding extends BaseBinding {
	public final RippleBackground rippleFirst;
	public final RippleBackground rippleSecond;
	public RippleBaseBinding(DataBindingComponent bindingComponent, View view, RippleBackground rippleFirst, RippleBackground rippleSecond) {
		super(bindingComponent, view, 0);
		this.rippleFirst = rippleFirst;
		this.rippleSecond = rippleSecond;
	}
}
