package base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;
import butterknife.ButterKnife;
import com.obrinex.ez.scanner.utils.PageStorage;

/**
 * A screen of the older generation: onCreate sets the subclass layout, binds its ButterKnife views,
 * then calls setupViews and initData.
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

    /** The purchase state that billing keeps under IS_PURCHASE. */
    public boolean isPremium() {
        return PageStorage.preference.getBoolean("IS_PURCHASE", false);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupViews();
        initData();
    }
}
