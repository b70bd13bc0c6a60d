package y1;

import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;
import com.obrinex.ez.scanner.screens.gallery.GalleryActivity;

/** Closing the sale page takes it off the gallery's back stack. */
public final class SaleIapCallback implements FragmentSaleIAP.CloseListener {
    public final GalleryActivity activity;

    public SaleIapCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
