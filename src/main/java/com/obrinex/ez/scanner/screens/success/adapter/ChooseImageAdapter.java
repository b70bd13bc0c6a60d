/*
 * Lists scanned page images as tall cards for choosing a page. Each row shows a two-digit page
 * number and a center-cropped thumbnail, with its height set from the screen width. A tap records
 * the row in selectedPosition, refreshes that row, logs an analytics event through the hosting
 * fragment and passes the index to SuccessActivity.onPageSelected. The images list is shared by
 * reference, so it must not change without the adapter being notified.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.b_2;
import androidx.recyclerview.widget.RecyclerView;

import loadoptions.ImageOptions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.screens.success.fragment.FragmentChoosePageExtract;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import imageloading.ImageLoader;

@SuppressLint("NonConstantResourceId")
public final class ChooseImageAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final OnImageSelectedListener listener;

    public List<Image> images;

    /**
     * -1 means no page has been tapped yet.
     */
    public int selectedPosition = -1;

    /**
     * The fragment argument becomes the listener; onClick later casts it back to b_2 and reads its
     * d field as the FragmentChoosePageExtract.
     */
    public ChooseImageAdapter(Context context, List<Image> tree, b_2 fragment) {
        this.context = context;
        this.images = tree;
        this.listener = fragment;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Image image = this.images.get(position);
        viewHolder.onBind(image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params from XML are not applied; the
        // ViewHolder sets the row height itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_choose_image, null);
        return new ViewHolder(view);
    }

    public interface OnImageSelectedListener  {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        RoundedImageView imgIcon;

        @BindView
        View layoutItem;

        @BindView
        TextView tvStt;

        @BindView
        LinearLayout infoView;

        public ViewHolder(View itemView) {
            super(itemView);
            DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
            ButterKnife.bind(this, itemView);

            int ITEM_WIDTH_SCALE = 60;
            // Row height is 60% of the screen width: on a 1080 px wide screen, 1080 * 60 / 100
            // gives 648 px.
            layoutItem.getLayoutParams().height = (int) (displayMetrics.widthPixels * ITEM_WIDTH_SCALE / 100f);
            itemView.requestLayout();
        }

        void onBind(Image image) {
            // Pads single digits: order 7 shows "07", 12 shows "12".
            String numberStt = image.order <= 9 ? "0" + image.order : String.valueOf(image.order);
            tvStt.setText(numberStt);

            ImageLoader.with(context)
                    .load(image.path)
                    .asBitmap()
                    .placeholder(ImageOptions.PLACEHOLDER)
                    .centerCrop()
                    .into(imgIcon);
        }
        @OnClick
        public void onClick(View view) {
            int position = getAdapterPosition();
            selectedPosition = position;
            // Rebinds only the tapped row; other rows are not refreshed.
            notifyItemChanged(position);
            FragmentChoosePageExtract fragment = ((FragmentChoosePageExtract) ((b_2) listener).d);
            fragment.analytics.logEvent("OCRSelectPageScr_Image_Clicked");
            ((SuccessActivity) fragment.requireActivity()).onPageSelected(selectedPosition);
        }
    }
}
