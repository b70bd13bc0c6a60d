package successscreen;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

/** After the jump to an added last page: the jump is done, later loads stay on their page. */
public final class ScrollAfterLoadRunnable implements Runnable {
    public final SuccessActivity activity;

    public ScrollAfterLoadRunnable(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moveCamera = false;
    }
}
