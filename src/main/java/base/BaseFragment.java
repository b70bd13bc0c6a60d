package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment of the older generation: its view is the subclass layout with its ButterKnife views
 * bound; once the view exists it calls initView, then initData.
 */
public abstract class BaseFragment extends Fragment {
    /** The app's tracker, under each name the fragments use. */
    public final AnalyticsTracker analytics = AnalyticsTracker.getInstance();
    public final AnalyticsTracker analyticsManager = analytics;
    public final AnalyticsTracker analyticsTracker = analytics;
    public final AnalyticsTracker eventTracker = analytics;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
