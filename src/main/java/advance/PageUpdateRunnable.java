package advance;

import com.obrinex.ez.scanner.model.ScanPage;

/** A page that was filtered is shown from its filtered copy. */
public final class PageUpdateRunnable implements Runnable {
    public final ScanPage page;
    public final int position;

    public PageUpdateRunnable(ScanPage page, int position) {
        this.page = page;
        this.position = position;
    }

    @Override
    public void run() {
        page.imagePath = page.filteredPath;
    }
}
