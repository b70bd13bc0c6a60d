/*
 * Gives bottom sheets a view binding, built in the constructor from the caller's inflater
 * function, plus an analytics accessor; subclasses supply initViews.
 */
package app.base;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet of the binding its subclass inflates; the binding is made with the sheet.
 */
public abstract class BaseBindingBottomSheet<B extends ViewBinding> extends BottomSheetDialog {
    private final B binding;

    public BaseBindingBottomSheet(AppCompatActivity activity, Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(activity);
        // Uses the activity's LayoutInflater, so the binding exists before any subclass
        // constructor code runs.
        this.binding = bindingInflater.invoke(LayoutInflater.from(activity));
    }

    public abstract void initViews();

    public B getBinding() {
        return binding;
    }

    public AnalyticsTracker getService() {
        return AnalyticsTracker.getInstance();
    }
}
