/*
 * Shows one page image per list entry in a RecyclerView-backed pager. Each item view is inflated
 * from a page layout, and its zoomable image is loaded from the entry's file path. Its touch
 * listener decides whether the pager may take over a gesture. The adapter keeps the list it was
 * given, so the page count and content follow that list.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public final class ItemPagerAdapter extends RecyclerView.Adapter {
    public final List<Image> images;

    public ItemPagerAdapter(List<Image> images) {
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        // An empty list yields no pages, and a null list fails here.
        return images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ViewHolder itemHolder = (ViewHolder) holder;
        Image image = images.get(pos);
        // Both caches are bypassed, so every bind reads the file at image.path afresh and a file
        // rewritten at the same path is not shown from a stale cache.
        com.bumptech.glide.Glide.with(itemHolder.imgPage.getContext()).load(image.path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(itemHolder.imgPage);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Inflated with attachToRoot false so that the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_page_preview, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_page)
        TouchImageView imgPage;

        @BindView(R.id.layout_item)
        ConstraintLayout layoutItem;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Stop the parent from intercepting touches while the page is zoomed or pinched.
            imgPage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Example: one finger at zoom 1.0 leaves interception allowed, so the pager
                    // can swipe. One finger at zoom 1.5, or any two-finger pinch, blocks it, so
                    // the image pans or scales instead.
                    if (event.getPointerCount() >= 2f || imgPage.getCurrentZoom() > 1f) {
                        if (layoutItem.getParent() != null) {
                            layoutItem.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        if (layoutItem.getParent() != null) {
                            layoutItem.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false lets the image view still receive and handle the event.
                    return false;
                }
            });
        }
    }
}
