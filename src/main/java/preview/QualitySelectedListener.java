package preview;

import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;

/** The quality dialog of the page preview: the chosen quality writes the page for the editor; high quality without the purchase offers the unlock instead. */
public final class QualitySelectedListener implements listeners.QualityListener {
    public final ItemPdfPreviewActivity activity;

    public QualitySelectedListener(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardRequired() {
        activity.getLoadingView().setVisibility(android.view.View.GONE);
        activity.showRewardAd(0);
    }

    @Override
    public void onQualitySelected(int quality, boolean share) {
        activity.applyFilter(quality, share);
    }
}
