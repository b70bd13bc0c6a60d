package autoscroll;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a list along on its own: while running, scrollRunnable scrolls it a little and posts itself
 * again, so the list glides without a touch.
 */
public final class AutoScroller {
    public final RecyclerView recyclerView;
    public boolean isRunning;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;
            recyclerView.scrollBy(2, 0);
            handler.postDelayed(this, 20L);
        }
    };

    public AutoScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
