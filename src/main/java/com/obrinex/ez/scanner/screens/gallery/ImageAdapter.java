/*
 * Lists gallery images as square cells, loading each path with Glide and, for selected images,
 * showing a mark view and the image's order number. Taps are passed on as the holder's position
 * plus the full image list to GalleryListener.onImageClicked; this class never changes an image's
 * selected flag or order itself.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import listener.GalleryListener;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final GalleryListener listener;
    public final List<Image> images;
    public final List<Image> selectedImages;

    public ImageAdapter(Context context, ArrayList<Image> images, ArrayList<Image> selectedImages, GalleryListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.selectedImages = selectedImages;
    }

    ///////////////////////////////////////////////////////////////////////////
    // implement methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).position = position;

        Image image = images.get(position);
        Glide.with(context)
                .load(image.path)
                .into(((ViewHolder) holder).imgView);

        // Both branches set visibility because recycled holders keep the previous row's state; an
        // image with order 3 shows "3" beside the mark.
        if (image.selected) {
            ((ViewHolder) holder).txtNumber.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).txtNumber.setText(String.valueOf(image.order));

            ((ViewHolder) holder).imgSelect.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).txtNumber.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).imgSelect.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    ///////////////////////////////////////////////////////////////////////
    // class
    ///////////////////////////////////////////////////////////////////////

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_select)
        View imgSelect;
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.txt_number)
        TextView txtNumber;

        /**
         * Set on each bind so a recycled holder reports the row it currently shows.
         */
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Square cell, a third of the screen width.
            itemView.getLayoutParams().width = itemView.getContext().getResources().getDisplayMetrics().widthPixels / 3;
            // Same value as the width: on a 1080-pixel-wide screen each cell is 360 by 360, and
            // integer division drops any remainder, so 1081 also gives 360.
            itemView.getLayoutParams().height = itemView.getContext().getResources().getDisplayMetrics().widthPixels / 3;
            // Needed because the layout params were changed in place after the view was inflated.
            itemView.requestLayout();
        }

        /**
         * With no id, ButterKnife attaches this to the holder's root item view.
         */
        @OnClick
        public void onClick(View view) {
            // The position sent is the one recorded at the last bind.
            listener.onImageClicked(position, images);
        }
    }
}
