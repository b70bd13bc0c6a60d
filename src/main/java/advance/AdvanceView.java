package advance;

import com.obrinex.ez.scanner.model.ScanPage;

import java.util.List;

import listener.ProcessAdapterListener;

/** What the filter screen's presenter tells it; calls may come off the main thread. */
public interface AdvanceView extends ProcessAdapterListener {
    void onPagesLoaded(List<ScanPage> pages);

    void onPageUpdated(ScanPage page, int position);

    void onEmpty();

    void retryLoad();

    /** Every page has its filtered copy. */
    void onProcessingDone();

    void onShowError();

    /** The current page was filtered. */
    void loadFilteredPages();

    /** The document was written. */
    void onPdfCreated();

    /** Leave without saving. */
    void onDiscard();

    /** An edited document was saved, left or deleted. */
    void onResultSaved();
}
