package com.scanner.app.core.ui.document.create;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.create.CreatePdfHolder;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the document being created, numbered from 1. A tap opens the page; delete removes
 * it, and deleting the last one asks to drop the whole document. While isLocked (pages still
 * loading) a delete only tells the user to wait.
 */
public class CreatePdfAdapter extends RecyclerView.Adapter<CreatePdfHolder> {
    /** What the page list asks of its screen. */
    public interface Listener {
        void onImageSelected(Image image);

        void onDeleteImage(Image image);

        void onImagesChanged();

        void showProcessingMessage();

        void deleteDocument();
    }

    public final Activity activity;
    public List<Image> images = new ArrayList<>();
    public boolean isLocked;
    public Listener listener;
    public Dialog deleteDialog;

    public CreatePdfAdapter(Activity activity) {
        this.activity = activity;
        if (activity instanceof Listener) listener = (Listener) activity;
    }

    @Override
    public CreatePdfHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_pdf, parent, false);
        return new CreatePdfHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CreatePdfHolder holder, int position) {
        holder.image = images.get(position);
        holder.txtId.setText(String.valueOf(position + 1));
        holder.loadingView.setVisibility(View.GONE);
        Glide.with(activity).load(holder.image.path).into(holder.imgPreview);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /** The last page's delete was confirmed: the whole document goes. */
    public void onConfirmDelete(View view) {
        deleteDialog.dismiss();
        listener.deleteDocument();
    }

    public void onCancelDelete(View view) {
        deleteDialog.dismiss();
    }
}
