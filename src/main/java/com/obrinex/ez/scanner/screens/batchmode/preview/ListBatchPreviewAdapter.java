/*
 * Shows the batch's images as a strip of square thumbnails and marks the selected one with an
 * overlay. Each row's holder handles two taps: deleting stores the row index and the current
 * selection on BatchPreviewActivity and then shows its delete dialog, and tapping the body makes
 * the row selected, updates the activity's page label and moves its ViewPager2. The list is shared
 * by reference rather than copied, so the activity must change it and then notify this adapter.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ListBatchPreviewAdapter extends RecyclerView.Adapter {
    /**
     * This must be the BatchPreviewActivity itself when it is set, because the holders cast it to
     * that class; while it is null, taps only change the selection.
     */
    public PreviewCallback callback;
    public final Context context;
    public final ArrayList<Image> images;
    /**
     * This is the index of the highlighted row and starts at the first image; it is not adjusted
     * when items are removed.
     */
    public int selectedPosition = 0;

    public ListBatchPreviewAdapter(final Context context, final ArrayList<Image> images) {
        this.images = images;
        this.context = context;
    }


    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Glide loads each thumbnail from the image's path, using the application context so the
        // request is not tied to this screen.
        Glide.with(this.context.getApplicationContext()).load(this.images.get(i).path).into(holder.imgPreview);
        // Both branches set the visibility because recycled holders keep the overlay state from
        // their last bind.
        if (selectedPosition == i) {
            holder.layoutItemSelect.setVisibility(View.VISIBLE);
        } else {
            holder.layoutItemSelect.setVisibility(View.GONE);
        }

    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, as RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_preview_batch, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_preview)
        RoundedImageView imgPreview;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.layoutItemSelect)
        RelativeLayout layoutItemSelect;
        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // make layout item square
            View view = layout_item;
            // The context must be an Activity because the cast is needed to read the screen width
            // from its window manager.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // This cast requires layout_item's parent in item_preview_batch to be a
            // RelativeLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // For example, a 1080 px wide screen gives 1080 / 5.5 = 196.36, so the row becomes a
            // 196 x 196 px square, about five and a half thumbnails across.
            float temp = width / 5.5f;
            params.width = (int) temp;
            params.height = (int) temp;
            view.setLayoutParams(params);
        }

        @OnClick({R.id.imgDelete, R.id.layout_item})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.imgDelete:
                    if (callback != null) {
                        // getAdapterPosition gives the row's current index, which stays correct
                        // after earlier rows have been removed.
                        int indexDelete = getAdapterPosition();
                        int selectedIndex = selectedPosition;
                        // Nothing is deleted here; the indices are left on the activity for the
                        // dialog's handlers to use.
                        BatchPreviewActivity activity = (BatchPreviewActivity) callback;
                        activity.deleteIndex = indexDelete;
                        activity.selectedIndex = selectedIndex;
                        activity.deleteDialog.show();
                        AnalyticsEvent event = new AnalyticsEvent("PREVIEWCAMERASCR_DIALOGDELETE_SHOW", new Bundle(), 0);
                        Analytics.logEvent(event);
                    }
                    break;
                case R.id.layout_item:
                    // The selection is updated before the callback check, so the highlight moves
                    // even when no callback is set.
                    selectedPosition = getAdapterPosition();
                    if (callback != null) {
                        int index = getAdapterPosition();
                        BatchPreviewActivity activity = (BatchPreviewActivity) callback;
                        // Page numbers start at 1, so tapping the row at index 2 of a 5-image
                        // batch sets the label to "3/5" and shows pager item 2.
                        activity.pageNumber = index + 1;
                        activity.txtPage.setText(activity.pageNumber + "/" + activity.pageCount);
                        activity.vpImagePreview.setCurrentItem(index);
                    }
                    // Rebinding every row is needed to hide the overlay on the previously selected
                    // thumbnail.
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Has no methods; it marks the callback object, which the holders then cast to
     * BatchPreviewActivity.
     */
    public interface PreviewCallback {
    }
}
