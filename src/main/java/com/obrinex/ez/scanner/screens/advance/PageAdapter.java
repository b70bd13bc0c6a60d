/*
 * Shows a list of ScanPage images in a RecyclerView, one fragment_page_filter item per page.
 * Binding copies the page's scale and rotation onto the zoomable image, then loads the page file
 * with Glide and reports through a GlideRequestListener that receives both the holder and the
 * page. The list is held by reference, so changes made by its owner appear only after a notify
 * call.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ez.scanner.model.ScanPage;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.ViewHolder> {
    public int lastPosition = 0;
    public boolean loading = false;
    public final Context context;
    public final List<ScanPage> pages;
    /** Set by the rotate button: the page bound next turns a quarter. */
    public boolean rotate = false;
    public int selectedPosition = 0;

    public PageAdapter(Context context, List<ScanPage> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_page_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list on every call.
        return pages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScanPage pageInfo = pages.get(position);
        // Scale and rotation are set on every bind, so a recycled holder never keeps the previous
        // page's transform; for example, a rotation of 90 turns the view a quarter turn.
        holder.imgPage.setScaleX(pageInfo.scaleX);
        holder.imgPage.setScaleY(pageInfo.scaleY);
        holder.imgPage.setRotation(pageInfo.rotation);
        // Memory and disk caches are both skipped, so every bind decodes the file again and an
        // image rewritten at the same path shows fresh.
        Glide.with(this.context)
                .asBitmap()
                .load(pageInfo.imagePath)
                .listener(new GlideRequestListener(holder, pageInfo))
                .apply(((RequestOptions) new RequestOptions()
                        .skipMemoryCache(true))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.imgPage);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        @BindView
        TouchImageView imgPage;
        @BindView
        ConstraintLayout layoutItem;

        @SuppressLint({"ClickableViewAccessibility"})
        public ViewHolder(View view) {
            super(view);
            // Binding must come first: imgPage stays null until ButterKnife fills it, and the next
            // line uses it.
            ButterKnife.bind(this, view);
            imgPage.setOnTouchListener(new TouchListener(this));
        }
    }
}
