/*
 * Runnable that sets the indicator's x field to -1 and then calls b on the indicator with the
 * stored position object and PagerBinding.
 */
package app.pager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class IndicatorUpdate implements Runnable {
    public final ScrollingPagerIndicator indicator;
    public final Object position;
    public final PagerBinding dataObserver;

    public IndicatorUpdate(ScrollingPagerIndicator indicator, Object position, PagerBinding dataObserver) {
        this.indicator = indicator;
        this.position = position;
        this.dataObserver = dataObserver;
    }

    @Override
    public void run() {
        ScrollingPagerIndicator indicator = this.indicator;

        // x is reset before b runs, so b always sees -1 on entry.
        indicator.x = -1;
        indicator.b(position, dataObserver);
    }
}
