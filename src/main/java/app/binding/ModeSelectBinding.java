/*
 * Binds the dialog_ocr_options layout: it stores the six layout views passed to the constructor,
 * keeps three check-icon fields, and offers a static inflate(). Two of the check icons are the
 * same objects as imgAaIcon and blinkImage. The third is looked up in root while the binding is
 * being built.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ModeSelectBinding extends BaseBinding {
    public static final int NO_INDEX = 0;

    public final LinearLayout handWriteLayout;
    public final AppCompatImageView imgAaIcon;
    public final AppCompatImageView blinkImage;
    public final LinearLayout layoutExtract;
    public final RelativeLayout layoutHandWrite;
    public final RelativeLayout layoutPrint;
    /** The check icons of the three options, as OcrOptionsDialog names them. */
    public final AppCompatImageView ivHandWrite;
    public final AppCompatImageView ivPrint;
    public final AppCompatImageView ivExtract;

    public ModeSelectBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout handWriteLayout, final AppCompatImageView imgAaIcon, final AppCompatImageView blinkImage, final LinearLayout layoutExtract, final RelativeLayout layoutHandWrite, final RelativeLayout layoutPrint) {
        super(bindingComponent, root, 0);
        this.handWriteLayout = handWriteLayout;
        this.imgAaIcon = imgAaIcon;
        this.blinkImage = blinkImage;
        this.layoutExtract = layoutExtract;
        this.layoutHandWrite = layoutHandWrite;
        this.layoutPrint = layoutPrint;
        // These are aliases, not copies: ivHandWrite and imgAaIcon refer to one view, and so do
        // ivPrint and blinkImage.
        this.ivHandWrite = imgAaIcon;
        this.ivPrint = blinkImage;
        // findViewById returns null when root holds no view with that ID, so ivExtract may be
        // null.
        this.ivExtract = root.findViewById(com.obrinex.ezscanner.scannertoscanpdf.R.id.imgExtractChoose);
    }

    public static ModeSelectBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave the root unattached for the caller to add.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_ocr_options, null, false);
    }
}
