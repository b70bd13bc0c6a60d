/*
 * Mutable holder for a ViewPager2, its adapter and the listener and observer attached to them;
 * PageChangeListener and IndicatorUpdate read it.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.x_2;

public final class PagerBinding extends x_2 {

    public ViewPager2 viewPager;
    public RecyclerView.e_2 adapter;

    public PageChangeListener pageListener;
    public AdapterObserver observer;

    public PagerBinding() {
        super(0);
    }
}
