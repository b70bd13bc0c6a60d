/*
 * Binds views found in the activity's layout root into its fields; each lookup throws if the id is
 * missing or the view has the wrong type. The delete layout, save text and back image each get
 * their own debounced listener. All three listeners call the activity's onClick, which tells them
 * apart by view id. The binding keeps references to those three clicked views.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.ZoomLayout;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class EditSignatureActivity_ViewBinding implements Unbinder {

    /**
     * The three views below are the ones that received click listeners here.
     */
    public final View layoutDeleteView;

    public final View txtSaveView;

    public final View backView;

    @UiThread
    public EditSignatureActivity_ViewBinding(EditSignatureActivity target, View source) {
        target.stickerView = Utils.castView(Utils.findRequiredView(source, R.id.sticker_view, "field 'stickerView'"), R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target.img_preview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'img_preview'"), R.id.img_preview, "field 'img_preview'", ImageView.class);
        target.rcvSignature = Utils.castView(Utils.findRequiredView(source, R.id.rcvSignature, "field 'rcvSignature'"), R.id.rcvSignature, "field 'rcvSignature'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.layout_delete_signature, "field 'layout_delete_signature' and method 'onClick'");
        target.layout_delete_signature = Utils.castView(view, R.id.layout_delete_signature, "field 'layout_delete_signature'", LinearLayout.class);
        layoutDeleteView = view;
        view.setOnClickListener(new LayoutDeleteClickListener(target));

        target.layout_zoom = Utils.castView(Utils.findRequiredView(source, R.id.layout_zoom, "field 'layout_zoom'"), R.id.layout_zoom, "field 'layout_zoom'", ZoomLayout.class);

        View view1 = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onClick'");
        target.txtSave = Utils.castView(view1, R.id.txtSave, "field 'txtSave'", TextView.class);
        txtSaveView = view1;
        view1.setOnClickListener(new SaveClickListener(target));

        // The back image is not stored on the activity; only its listener is attached.
        View view2 = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view2;
        view2.setOnClickListener(new BackClickListener(target));
    }

    /**
     * Does nothing, so the activity's fields and the click listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
