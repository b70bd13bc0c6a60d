/*
 * Pager callback that keeps a ScrollingPagerIndicator in step with the ViewPager2 and adapter held
 * in a PagerBinding. The isIdle flag set in a() decides whether c() may reset the dot count and
 * position.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PageChangeListener extends ViewPager2.g {
    public final PagerBinding state;
    public final ScrollingPagerIndicator indicator;

    public boolean isIdle = true;

    public PageChangeListener(PagerBinding state, ScrollingPagerIndicator indicator) {
        this.state = state;
        this.indicator = indicator;
    }

    @Override
    public void a(int state) {
        // Only a state value of 0 counts as idle; any other value suspends the updates in c().
        isIdle = state == 0;
    }

    @Override
    public void b(int position, int positionOffsetPixels, float positionOffset) {
        // The offset is clamped to the range 0 to 1 before it is passed on; for example 1.3
        // becomes 1.0 and -0.2 becomes 0.0.
        if (positionOffset < 0.0f) {
            positionOffset = 0.0f;
        } else if (positionOffset > 1.0f) {
            positionOffset = 1.0f;
        }
        indicator.d(positionOffset, position);
    }

    @Override
    public void c(int position) {
        // While not idle, the dots are left alone. When idle, they are refreshed from the
        // adapter's b() count and the pager's current item, not from the position argument.
        if (isIdle) {
            int count = this.state.adapter.b();

            indicator.setDotCount(count);
            indicator.setCurrentPosition(this.state.viewPager.getCurrentItem());
        }
    }
}
