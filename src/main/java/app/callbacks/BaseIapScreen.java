package app.callbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsTracker;

/**
 * A paywall screen: onCreate binds the subclass layout with data binding, then calls setupViews.
 */
public abstract class BaseIapScreen<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupViews();
    }

    public B getBinding() {
        return binding;
    }

    public AnalyticsTracker getEventTracker() {
        return AnalyticsTracker.getInstance();
    }
}
