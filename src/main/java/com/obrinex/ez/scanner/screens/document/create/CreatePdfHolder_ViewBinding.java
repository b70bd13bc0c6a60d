/*
 * Binds a CreatePdfHolder row and handles its two clicks. Tapping the preview passes the row's
 * Image from the adapter's list to the adapter listener's onImageSelected. Tapping delete opens a
 * confirmation dialog when this is the last image. Otherwise, if the adapter is not locked, it
 * removes the row's image and notifies both the listener and the adapter; if it is locked, it asks
 * the listener to show a processing message.
 */
package com.obrinex.ez.scanner.screens.document.create;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scanner.app.core.ui.document.create.CreatePdfAdapter;

public class CreatePdfHolder_ViewBinding implements Unbinder {
    public CreatePdfHolder_ViewBinding(CreatePdfHolder target, View source) {
        View view = Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview' and method 'onImageSelected'");
        // The preview is looked up again inside the view just found; a view's own id matches
        // itself, so this yields the same view cast to RoundedImageView.
        target.imgPreview = Utils.findRequiredViewAsType(view, R.id.img_preview, "field 'imgPreview'", RoundedImageView.class);
        imgPreviewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CreatePdfAdapter callback = target.callback;
                int position = target.getAdapterPosition();
                // getAdapterPosition is negative while the row is not bound or is being removed,
                // and indexing the list with it would throw, so such clicks are ignored.
                if (position < 0) return;
                callback.listener.onImageSelected(callback.images.get(position));
            }
        });
        target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDelete'");
        deleteBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CreatePdfAdapter presenter;
                Image image;
                // With only one image left, ask before deleting the whole document.
                if (target.callback.images.size() == 1) {
                    CreatePdfAdapter callback = target.callback;
                    Context context = target.itemView.getContext();
                    if (callback == null) throw null;
                    // A new Dialog replaces callback.deleteDialog on each such click, and its OK
                    // and Cancel buttons call back into the adapter's onConfirmDelete and
                    // onCancelDelete.
                    callback.deleteDialog = new Dialog(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
                    Window w = callback.deleteDialog.getWindow();
                    if (w != null) {
                        w.requestFeature(1);
                        w.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    callback.deleteDialog.setContentView(R.layout.dialog_question_delete_doc);
                    callback.deleteDialog.findViewById(R.id.btn_ok).setOnClickListener(button -> {
                        callback.onConfirmDelete(button);
                    });
                    callback.deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(button -> {
                        callback.onCancelDelete(button);
                    });
                    callback.deleteDialog.show();
                    return;
                }
                presenter = target.callback;
                image = target.image;
                if (!presenter.isLocked) {
                    // Lookup goes by the holder's stored image, not its position; if that image is
                    // no longer in the list the click does nothing.
                    if (!presenter.images.contains(image)) return;
                    presenter.listener.onDeleteImage(image);
                    // onDeleteImage is called while the image is still in the list; the position
                    // then comes from indexOf, and after removal the adapter is told of the
                    // removed row and asked to rebind rows from that position on.
                    int position = presenter.images.indexOf(image);
                    presenter.images.remove(position);
                    presenter.listener.onImagesChanged();
                    presenter.notifyItemRemoved(position);
                    int itemCount = presenter.images.size();
                    presenter.notifyItemRangeChanged(position, itemCount);
                    return;
                }
                // While the adapter is locked nothing is removed; the listener only shows a
                // message.
                presenter.listener.showProcessingMessage();
            }
        });
    }

    public View imgPreviewRef;
    public View deleteBtnRef;

    @Override
    public void unbind() {
    }
}
