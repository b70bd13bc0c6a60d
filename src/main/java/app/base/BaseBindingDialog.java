package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;

/**
 * A dialog of the binding its subclass inflates. The binding is made with the dialog, so callers
 * may fill it before the dialog shows; onCreate sets it as the content and calls bindView.
 */
public abstract class BaseBindingDialog<B extends ViewBinding> extends Dialog {
    public final AppCompatActivity activity;
    private final B binding;

    public BaseBindingDialog(AppCompatActivity activity, Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(activity);
        this.activity = activity;
        this.binding = bindingInflater.invoke(LayoutInflater.from(activity));
    }

    public abstract void bindView(B binding);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        bindView(binding);
    }

    /** A transparent window as wide as the screen, as high as its content. */
    public void applyWidth() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public B getBinding() {
        return binding;
    }

    public B getViewBinding() {
        return binding;
    }

    public AnalyticsTracker getService() {
        return AnalyticsTracker.getInstance();
    }

    public AnalyticsTracker getAnalytics() {
        return getService();
    }
}
