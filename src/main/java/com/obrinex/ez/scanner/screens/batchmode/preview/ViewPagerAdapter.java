/*
 * Supplies the pages of the ViewPager2 that shows each image of the batch at full size, one page
 * per list entry. Each page is inflated from item_page_batch_preview, and binding only loads the
 * image at that position with Glide. There is no click handling and no selection state; the
 * thumbnail list adapter and the activity choose which page is shown by setting the pager's
 * current item.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * ViewPager2 needs a RecyclerView.Adapter, so each image becomes one page.
 */
public final class ViewPagerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Image> images;

    public ViewPagerAdapter(final Context context,final ArrayList<Image> images) {
        this.images = images;
        this.context = context;
    }


    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        final PagerHolder holder = (PagerHolder) viewHolder;
        // Each bind starts a fresh Glide load, because a recycled page may still show the image it
        // had before.
        Glide.with(this.context.getApplicationContext()).load(this.images.get(i).path).into(holder.imgPreview);

    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // Page layouts must fill the pager, since ViewPager2 rejects pages whose size is not
        // match_parent.
        return new PagerHolder(LayoutInflater.from(this.context).inflate(R.layout.item_page_batch_preview, viewGroup, false));
    }

    public class PagerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_preview)
        ImageView imgPreview;

        public PagerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
