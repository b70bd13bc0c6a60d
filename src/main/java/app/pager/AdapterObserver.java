/*
 * Overrides a() from RecyclerView.g and forwards each call to e() on the held
 * ScrollingPagerIndicator.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class AdapterObserver extends RecyclerView.g {
    public final ScrollingPagerIndicator indicator;

    public AdapterObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void a() {
        indicator.e();
    }
}
