/*
 * Abstract binding for a screen built around a PDFView, keeping typed references to that view, a
 * progress bar, title, page, export, share and sync texts, toolbar icons, action buttons, cloud
 * export rows and an included banner binding. Subclasses hand every resolved view to the one
 * constructor, which stores each without checks. All fields are public and final, so callers read
 * views straight from the binding object, and what each view does is decided outside this class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends BaseBinding {
    public static final int NONE;
    /**
     * Typed as a plain View; the constructor fills it from its statusBar argument.
     */
    public final View dividerView;
    public final LinearLayout btnAddPage;
    public final LinearLayout btnEdit;
    public final LinearLayout btnExport;
    /**
     * A ConstraintLayout, while btnAddPage, btnEdit, btnExport, btnShare and btnSignature are
     * LinearLayouts; changing its type means changing the infoContainer parameter as well.
     */
    public final ConstraintLayout btnExtract;
    public final LinearLayout btnShare;
    public final LinearLayout btnSignature;
    public final ConstraintLayout layoutCloud;
    public final AppCompatImageView icBack;
    public final AppCompatImageView imageFont;
    public final AppCompatImageView imgCloseBottom;
    public final AppCompatImageView imageShare;
    /**
     * The four imgLock fields are filled from menuImage, ocrImage, editImage and signImage, in
     * that order.
     */
    public final AppCompatImageView imgLockDrive;
    public final AppCompatImageView imgLockDropbox;
    public final AppCompatImageView imgLockGmail;
    public final AppCompatImageView imgLockOnedrive;
    public final AppCompatImageView imgMenu;
    public final AppCompatImageView imgShare;
    /**
     * Holds the binding of an included layout, not a view. PdfViewerBindingImpl forwards executeBindings(), hasPendingBindings(),
     * invalidateAll() and the lifecycle owner to it.
     */
    public final ConstraintTextBinding bannerIap;
    /**
     * Like the other layout fields, it is filled by position from the container parameters; here
     * gmailContainer lands in layoutAds.
     */
    public final RelativeLayout layoutAds;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutBottom;
    public final RelativeLayout layoutOneDrive;
    public final RelativeLayout layoutDrive;
    public final RelativeLayout layoutDropbox;
    public final LinearLayout layoutSignature;
    public final RelativeLayout layoutGmail;
    public final RelativeLayout layoutOnedrive;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView pageText;
    public final AppCompatTextView exportText;
    public final AppCompatTextView shareText;
    public final AppCompatTextView txtSysn;

    static {
        NONE = 0;
    }

    public PdfViewerBinding(
        DataBindingComponent component,
        View root,
        View statusBar,
        LinearLayout topContainer,
        LinearLayout centerContainer,
        LinearLayout bottomContainer,
        ConstraintLayout infoContainer,
        LinearLayout editContainer,
        LinearLayout shareContainer,
        ConstraintLayout cloudContainer,
        AppCompatImageView backImage,
        AppCompatImageView fontImage,
        AppCompatImageView closeImage,
        AppCompatImageView shareImage,
        AppCompatImageView menuImage,
        AppCompatImageView ocrImage,
        AppCompatImageView editImage,
        AppCompatImageView signImage,
        AppCompatImageView addImage,
        AppCompatImageView rotateImage,
        ConstraintTextBinding bannerBinding,
        RelativeLayout gmailContainer,
        ConstraintLayout driveContainer,
        ConstraintLayout dropboxContainer,
        RelativeLayout oneDriveContainer,
        RelativeLayout exportContainer,
        RelativeLayout shareViaContainer,
        LinearLayout signatureContainer,
        RelativeLayout pageContainer,
        RelativeLayout bottomContainerBar,
        PDFView pdfViewer,
        ProgressBar progress,
        AppCompatTextView titleTextView,
        AppCompatTextView pageTextView,
        AppCompatTextView exportTextView,
        AppCompatTextView shareTextView,
        AppCompatTextView syncTextView
    ) {
        // Reports one local field to BaseBinding, the same count MainBinding passes for its layout
        // that also holds a banner include.
        super(component, root, 1);
        // Each assignment pairs parameter and field by their position in the two lists, not by
        // name; e.g. topContainer becomes btnAddPage and infoContainer becomes btnExtract, so
        // reorder both lists together.
        dividerView = statusBar;
        btnAddPage = topContainer;
        btnEdit = centerContainer;
        btnExport = bottomContainer;
        btnExtract = infoContainer;
        btnShare = editContainer;
        btnSignature = shareContainer;
        layoutCloud = cloudContainer;
        icBack = backImage;
        imageFont = fontImage;
        imgCloseBottom = closeImage;
        imageShare = shareImage;
        imgLockDrive = menuImage;
        imgLockDropbox = ocrImage;
        imgLockGmail = editImage;
        imgLockOnedrive = signImage;
        imgMenu = addImage;
        imgShare = rotateImage;
        // Stored without a null check. PdfViewerBindingImpl dereferences it in executeBindings(), hasPendingBindings(), invalidateAll() and
        // setLifecycleOwner, so it must not be null.
        bannerIap = bannerBinding;
        layoutAds = gmailContainer;
        layoutBody = driveContainer;
        layoutBottom = dropboxContainer;
        layoutOneDrive = oneDriveContainer;
        layoutDrive = exportContainer;
        layoutDropbox = shareViaContainer;
        layoutSignature = signatureContainer;
        layoutGmail = pageContainer;
        layoutOnedrive = bottomContainerBar;
        // From here on the names match: pdfViewer, progress and the text views go to the fields of
        // the same name, and syncTextView goes to txtSysn.
        pdfView = pdfViewer;
        progressBar = progress;
        titleText = titleTextView;
        pageText = pageTextView;
        exportText = exportTextView;
        shareText = shareTextView;
        txtSysn = syncTextView;
    }
}
