/*
 * Feeds a RecyclerView of page thumbnails from a shared list of Image entries, showing each page's
 * number and picture plus either a selection marker or an edit icon, depending on two mode flags.
 * onCreateViewHolder inflates a row and the ViewHolder binds its views through ButterKnife, then
 * onBindViewHolder fills it from the list. The adapter changes the list's selection flags in
 * place. Taps, long presses and edit taps become adapter positions or page paths sent to the
 * PreviewPdfListener, and taps on a stale position are ignored.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import previewpdf.PreviewPdfListener;

public final class PreviewPdfAdapter extends RecyclerView.Adapter {
    public final List<Image> images;
    public final PreviewPdfListener listener;
    public final Context context;
    /**
     * Both flags are read only in onBindViewHolder, so after either one changes, the bound rows
     * must be refreshed (for example with notifyDataSetChanged) before the screen shows it.
     */
    public boolean selectMode;
    public boolean editMode = false;

    public PreviewPdfAdapter(Context context, List<Image> images, PreviewPdfListener listener, boolean selectMode) {
        this.context = context;
        this.images = images;
        this.selectMode = selectMode;
        this.listener = listener;
    }

    // Swaps the selection state of two items when exactly one of them is selected
    public void swapItems(int from, int to) {
        // Example: if from is selected and to is not, both flags flip, leaving from unselected and
        // to selected. If both share a state, nothing changes. Only the flags move; the Image
        // objects keep their places in the list.
        if ((images.get(from).selected && !images.get(to).selected) || (!images.get(from).selected && images.get(to).selected)) {
            images.get(from).selected = !images.get(from).selected;
            images.get(to).selected = !images.get(to).selected;
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Image image = images.get(position);
        // Numbers 0 to 9 get a leading zero: 7 shows as "07", 12 as "12".
        viewHolder.txtStt.setText(image.number <= 9 ? "0" + image.number : String.valueOf(image.number));

        // Both Glide caches are bypassed, so each bind decodes the file at image.path again. A
        // page rewritten at the same path then shows its new content rather than a cached bitmap.
        Glide.with(context).load(image.path).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(viewHolder.imgIcon);

        // Alpha is set in every branch because holders are recycled. Without the reset, a row
        // reused from a dimmed, disabled page would stay at half opacity.
        if (editMode) {
            if (!image.enabled) {
                viewHolder.layoutItem.setAlpha(0.5f);
            } else {
                viewHolder.layoutItem.setAlpha(1f);
            }
        } else {
            viewHolder.layoutItem.setAlpha(1f);
        }

        // check selectMode
        if (selectMode) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
            if (image.selected) {
                viewHolder.imgSelect.setImageResource(R.drawable.ic_choose);
                viewHolder.infoView.setBackgroundColor(Color.parseColor("#206FE6"));
            } else {
                viewHolder.imgSelect.setImageResource(R.drawable.ic_choose_none);
                viewHolder.infoView.setBackgroundColor(Color.parseColor("#B3323232"));
            }
            viewHolder.imgEdit.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
            viewHolder.imgEdit.setVisibility(View.VISIBLE);
            viewHolder.infoView.setBackgroundColor(Color.parseColor("#B3323232"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // With no parent passed, the layout root's own layout_ attributes in the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview_pdf, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_stt)
        TextView txtStt;

        @BindView(R.id.img_select)
        ImageView imgSelect;

        @BindView(R.id.img_icon)
        RoundedImageView imgIcon;

        @BindView(R.id.layout_item)
        View layoutItem;

        @BindView(R.id.img_edit)
        @SuppressLint("NonConstantResourceId")
        View imgEdit;

        @BindView(R.id.info_view)
        LinearLayout infoView;

        public ViewHolder(View itemView) {
            super(itemView);
            DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
            // Binding must come first, because layoutItem stays null until ButterKnife.bind fills
            // it. The row height is then forced to 60% of the screen width: 1080 px wide gives 648
            // px.
            ButterKnife.bind(this, itemView);
            layoutItem.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.6F);
            itemView.requestLayout();
        }

        @OnClick
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.layout_item:
                    // The item stays disabled for 1000 ms after a tap, so repeat taps in that
                    // second are dropped. The Handler posts the re-enable back to the thread that
                    // created it, the UI thread that runs this click.
                    view.setEnabled(false);
                    // a stale position was already ignored above, before notifying the listener
                    images.get(getAdapterPosition());
                    listener.onImageClicked(getAdapterPosition());
                    new Handler().postDelayed(() -> view.setEnabled(true), 1000);
                    break;
                case R.id.img_edit:
                    // Like the item click, a tap at position -1 is ignored above instead of
                    // passing a bad path on.
                    listener.onEditPage(images.get(getAdapterPosition()).path);
                    break;
                default:
                    break;
            }
        }

        @OnLongClick
        public void onLongClick(View view) {
            // a stale position is ignored, before notifying the listener
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            images.get(getAdapterPosition());
            listener.onImageLongPressed(getAdapterPosition());
        }
    }
}
