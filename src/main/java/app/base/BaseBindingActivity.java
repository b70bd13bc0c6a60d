package app.base;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;
import com.obrinex.ez.scanner.utils.PageStorage;
import kotlin.jvm.functions.Function1;

/**
 * An activity whose view is the binding its subclass inflates. onCreate sets it as the content view,
 * then runs the subclass hooks in this order: readArguments (with the saved state),
 * initViews, initObservers, setupListeners, initCallbacks.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {
    public final Function1<? super LayoutInflater, ? extends B> bindingInflater;
    private B binding;
    /** Paywalls open through this (AppUtils); a purchase (RESULT_OK) recreates the screen so it shows as premium. */
    public final ActivityResultLauncher<Intent> screenLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) recreate();
            });

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    public abstract void readArguments(@Nullable Bundle bundle);

    public abstract void initViews();

    public abstract void initObservers();

    public abstract void setupListeners();

    public abstract void initCallbacks();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        readArguments(savedInstanceState);
        initViews();
        initObservers();
        setupListeners();
        initCallbacks();
    }

    /** Inflated on first use. */
    public B getBinding() {
        if (binding == null) binding = bindingInflater.invoke(getLayoutInflater());
        return binding;
    }

    /** A dark screen (the camera) asks for light status-bar icons. */
    public boolean isDarkMode() {
        return !WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).isAppearanceLightStatusBars();
    }

    public void setDarkMode(boolean darkMode) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(!darkMode);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The purchase state that billing keeps under IS_PURCHASE. */
    public boolean isPurchased() {
        return PageStorage.preference.getBoolean("IS_PURCHASE", false);
    }

    public boolean isPremium() {
        return isPurchased();
    }

    public AnalyticsTracker getAppService() {
        return AnalyticsTracker.getInstance();
    }

    public AnalyticsTracker getAnalytics() {
        return getAppService();
    }

    public AnalyticsTracker analytics() {
        return getAppService();
    }

    public AnalyticsTracker getAnalyticsManager() {
        return getAppService();
    }

    /** The screenshot observer (app.resources.ScreenshotObserver) a screen registers; the screens unregister it in onPause. */
    public ContentObserver screenshotObserver;
}
