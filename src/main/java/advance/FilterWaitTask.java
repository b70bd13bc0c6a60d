package advance;

import com.obrinex.ez.scanner.model.ScanPage;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polls (every 20 ms) until every page has its filter; then the pages still missing a filtered
 * copy are processed. Gives up waiting after 5 s.
 */
public final class FilterWaitTask extends TimerTask {
    public final AdvanceActivity activity;
    public final Timer timer;

    public FilterWaitTask(AdvanceActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.waitTicks++;
        boolean allFiltered = true;
        for (ScanPage page : activity.pages) allFiltered &= page.filterType != -1;
        if (!allFiltered && activity.waitTicks < 250) return;
        timer.cancel();
        if (!activity.pagesFilterPending) {
            activity.pagesFilterPending = true;
            activity.runOnUiThread(() -> activity.presenter.processPages(activity.pageAdapter.pages, activity.selectedFilter));
        }
    }
}
