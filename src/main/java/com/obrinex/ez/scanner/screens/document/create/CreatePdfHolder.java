/*
 * Recycler row holder for one image on the create-PDF screen: it keeps its item's context, the
 * adapter that owns it and the Image it shows, and ButterKnife.bind fills the preview, loading
 * view and id label from itemView.
 */
package com.obrinex.ez.scanner.screens.document.create;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ez.scanner.model.Image;
import com.makeramen.roundedimageview.RoundedImageView;

import com.scanner.app.core.ui.document.create.CreatePdfAdapter;

public class CreatePdfHolder extends RecyclerView.ViewHolder {
    public CreatePdfAdapter callback;
    public Context context;

    public Image image;

    @BindView
    public RoundedImageView imgPreview;

    @BindView
    public View loadingView;

    @BindView
    public TextView txtId;

    public CreatePdfHolder(View itemView, CreatePdfAdapter callback) {
        super(itemView);
        this.context = itemView.getContext();
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }
}
