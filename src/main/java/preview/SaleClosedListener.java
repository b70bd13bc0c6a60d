package preview;

import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;

/** The sale screen over the page preview was closed: it comes off the back stack. */
public final class SaleClosedListener implements FragmentSaleIAP.CloseListener {
    public final ItemPdfPreviewActivity activity;

    public SaleClosedListener(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
