/*
 * Binding base for the layout activity_item_edit_pdf_signature, whose public final fields hold
 * toolbar views, a zoom layout and a sticker view, each set once from the constructor. inflate()
 * creates an instance from that layout through the data binding library.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.ZoomLayout;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;

public abstract class StickerEditBinding extends BaseBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView imgBack;
    public final View dividerView;
    public final AppCompatImageView doneImage;
    public final AppCompatTextView txtSave;
    public final StickerView stickerView;
    public final LinearLayout layoutSignature;
    public final ZoomLayout zoomLayout;

    /**
     * Parameter names differ from field names: closeImage2 fills imgBack, toolbarLayout2 fills
     * layoutSignature and hintText2 fills txtSave.
     */
    public StickerEditBinding(DataBindingComponent bindingComponent, View root, View dividerView2, AppCompatImageView closeImage2, AppCompatImageView doneImage2, LinearLayout toolbarLayout2, ZoomLayout zoomLayout2, StickerView stickerView2, AppCompatTextView hintText2) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView2;
        this.imgBack = closeImage2;
        this.doneImage = doneImage2;
        this.layoutSignature = toolbarLayout2;
        this.zoomLayout = zoomLayout2;
        this.stickerView = stickerView2;
        this.txtSave = hintText2;
    }

    public static StickerEditBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false for attach returns a binding whose root is not attached,
        // so the caller must add it to a parent. The generic result is inferred as
        // StickerEditBinding, so a layout bound to another class fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_item_edit_pdf_signature, null, false);
    }
}
