/*
 * Abstract binding base that passes its component, root view and local field count straight to
 * BaseBinding and adds nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends BaseBinding {
   public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
