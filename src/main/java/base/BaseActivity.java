package base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;

/**
 * A screen of the older generation: onCreate sets the subclass layout, then calls setupViews and
 * initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The app's tracker, under each name the screens use. */
    public final AnalyticsTracker analytics = AnalyticsTracker.getInstance();
    public final AnalyticsTracker analyticsManager = analytics;
    public final AnalyticsTracker analyticsTracker = analytics;
    public final AnalyticsTracker tracker = analytics;

    public abstract int getLayoutId();

    public void setupViews() {
    }

    public void initData() {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupViews();
        initData();
    }
}
