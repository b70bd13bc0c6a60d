/*
 * Watches one PageAdapter row's image load and applies a pending rotation once the bitmap is in,
 * since the shrink factor needs the bitmap's width and height. The adapter's rotate flag is the
 * request, and the load that acts on it clears it, so a later load does not turn the page again.
 * Both callbacks return false, so Glide still puts the bitmap into the view itself, and a failed
 * load changes nothing.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinex.ez.scanner.model.ScanPage;

/**
 * When the page's image is in and the rotate button asked for it, the page turns a quarter
 * clockwise; sideways it shrinks to fit (a 3000x4000 page by 3000/4000 = 0.75).
 */
public final class GlideRequestListener implements RequestListener<Bitmap> {
    public final PageAdapter.ViewHolder holder;
    public final ScanPage page;

    public GlideRequestListener(PageAdapter.ViewHolder holder, ScanPage page) {
        this.holder = holder;
        this.page = page;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // getBindingAdapter is null once the row has left its adapter, and then nothing turns.
        PageAdapter adapter = (PageAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.rotate) {
            adapter.rotate = false;
            // Wraps round: 270 goes to 0.
            page.rotation = (page.rotation + 90) % 360;
            float scale = page.rotation % 180 == 0 ? 1f
                    : (float) Math.min(bitmap.getWidth(), bitmap.getHeight()) / Math.max(bitmap.getWidth(), bitmap.getHeight());
            page.scaleX = scale;
            page.scaleY = scale;
            holder.imgPage.setRotation(page.rotation);
            holder.imgPage.setScaleX(scale);
            holder.imgPage.setScaleY(scale);
        }
        return false;
    }
}
