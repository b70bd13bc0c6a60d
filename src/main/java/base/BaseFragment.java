package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;

/**
 * A fragment of the older generation: its view is the subclass layout; once the view exists it
 * calls initView, then initData.
 */
public abstract class BaseFragment extends Fragment {
    /** The app's tracker, under each name the fragments use. */
    public final AnalyticsTracker analytics = AnalyticsTracker.getInstance();
    public final AnalyticsTracker analyticsManager = analytics;
    public final AnalyticsTracker analyticsTracker = analytics;
    public final AnalyticsTracker eventTracker = analytics;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
}
