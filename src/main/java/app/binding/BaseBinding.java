package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Thin pass-through to ViewDataBinding. localFieldCount is the number of observable fields the
 * subclass tracks.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Lets DataBinderMapperImpl map a layout's views before it builds the binding. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** Public so that DataBinderMapperImpl can tag the root of the binding it builds. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public so that DataBinderMapperImpl can link an included layout's binding to this one. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    /** The layouts observe no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Only item_signature declares a variable; its binding overrides this. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
