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

/**
 * Abstract binding for the PDF viewer screen. Every field is final and assigned once, in the
 * constructor, from the subclass's arguments.
 */
public abstract class PdfViewerBinding extends ViewDataBinding {
    public static final int NONE;
    public final View dividerView;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutCenter;
    public final LinearLayout layoutBottom;
    public final ConstraintLayout layoutInfo;
    public final LinearLayout layoutEdit;
    public final LinearLayout layoutShare;
    public final ConstraintLayout layoutCloud;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageFont;
    public final AppCompatImageView imageClose;
    public final AppCompatImageView imageShare;
    public final AppCompatImageView imageMenu;
    public final AppCompatImageView imageOcr;
    public final AppCompatImageView imageEdit;
    public final AppCompatImageView imageSign;
    public final AppCompatImageView imageAdd;
    public final AppCompatImageView imageRotate;
    /**
     * Holds the binding of an included layout, not a view. PdfViewerBindingImpl forwards g(), j(),
     * k() and the lifecycle owner to it.
     */
    public final ConstraintTextBinding bannerIap;
    public final RelativeLayout layoutGmail;
    public final ConstraintLayout layoutDrive;
    public final ConstraintLayout layoutDropbox;
    public final RelativeLayout layoutOneDrive;
    public final RelativeLayout layoutExport;
    public final RelativeLayout layoutShareVia;
    public final LinearLayout layoutSignature;
    public final RelativeLayout layoutPageNumber;
    public final RelativeLayout layoutBottomBar;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView pageText;
    public final AppCompatTextView exportText;
    public final AppCompatTextView shareText;
    public final AppCompatTextView syncText;

    static {
        NONE = 0;
    }

    /**
     * Many parameters share a type, so a swapped pair still compiles but binds the wrong view.
     * Callers must follow this exact parameter order.
     */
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
        // One local field, unlike the dialog bindings, which pass 0.
        super(component, root, 1);
        dividerView = statusBar;
        layoutTop = topContainer;
        layoutCenter = centerContainer;
        layoutBottom = bottomContainer;
        layoutInfo = infoContainer;
        layoutEdit = editContainer;
        layoutShare = shareContainer;
        layoutCloud = cloudContainer;
        imageBack = backImage;
        imageFont = fontImage;
        imageClose = closeImage;
        imageShare = shareImage;
        imageMenu = menuImage;
        imageOcr = ocrImage;
        imageEdit = editImage;
        imageSign = signImage;
        imageAdd = addImage;
        imageRotate = rotateImage;
        // Stored without a null check. PdfViewerBindingImpl dereferences it in g(), j(), k() and
        // setLifecycleOwner, so it must not be null.
        bannerIap = bannerBinding;
        layoutGmail = gmailContainer;
        layoutDrive = driveContainer;
        layoutDropbox = dropboxContainer;
        layoutOneDrive = oneDriveContainer;
        layoutExport = exportContainer;
        layoutShareVia = shareViaContainer;
        layoutSignature = signatureContainer;
        layoutPageNumber = pageContainer;
        layoutBottomBar = bottomContainerBar;
        pdfView = pdfViewer;
        progressBar = progress;
        titleText = titleTextView;
        pageText = pageTextView;
        exportText = exportTextView;
        shareText = shareTextView;
        syncText = syncTextView;
    }
}
