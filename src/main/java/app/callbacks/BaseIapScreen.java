package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsTracker;

/**
 * A paywall screen: onCreate binds the subclass layout with data binding, then calls setupViews.
 */
public abstract class BaseIapScreen<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    /** Another paywall opened from this one (AppUtils); nothing reads its result. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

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
