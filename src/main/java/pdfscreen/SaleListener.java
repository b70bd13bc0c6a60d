package pdfscreen;

import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;

/** The sale screen over the PDF viewer was closed: it comes off the back stack. */
public final class SaleListener implements FragmentSaleIAP.CloseListener {
    public final PdfActivity activity;

    public SaleListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
