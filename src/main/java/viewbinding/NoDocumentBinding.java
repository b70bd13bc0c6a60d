package viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder of layout_no_document_found, the empty state of the document list. The mapper has
 * already checked that img_document and txt_no_document_found are in it.
 */
public final class NoDocumentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgDocument;

    public NoDocumentBinding(ConstraintLayout root) {
        this.root = root;
        this.imgDocument = root.findViewById(com.obrinex.ezscanner.scannertoscanpdf.R.id.img_document);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
