/*
 * Lets fragments inflate their view through a binding function passed to the constructor, then run
 * setup once the view exists. onCreateView calls the function with the framework's inflater and
 * returns the binding root. onViewCreated then calls initArguments before initViews, so view setup
 * can rely on arguments already read. The class also offers a purchase check read from shared
 * storage and several accessors for the same analytics instance.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;
import com.obrinex.ez.scanner.utils.PageStorage;
import kotlin.jvm.functions.Function1;

/**
 * A fragment whose view is the binding its subclass inflates. Once the view exists it runs
 * initArguments, then initViews.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    private final Function1<? super LayoutInflater, ? extends B> bindingInflater;
    /**
     * Null until onCreateView runs, so getBinding returns null if called earlier, for example from
     * the constructor or onAttach.
     */
    private B binding;

    public BaseBindingFragment(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    public abstract void initArguments();

    public abstract void initViews();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = bindingInflater.invoke(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initViews();
    }

    public B getBinding() {
        return binding;
    }

    /** Whether the fragment is still attached to its activity. */
    public boolean isActive() {
        return isAdded() && getActivity() != null;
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

    public AnalyticsTracker getAnalyticsService() {
        // getAnalyticsService and getAnalytics both return what getAppService returns.
        return getAppService();
    }

    public AnalyticsTracker getAnalytics() {
        return getAppService();
    }
}
