/*
 * Shows color swatches for the signature pad and tracks which one is selected. Each holder learns
 * its position in onBindViewHolder. A tap reads that position, logs an analytics event, sets the
 * pen color on the hosting AddSignatureActivity, stores the new selectedPosition and redraws every
 * row so the check mark moves. The listener field must hold that activity, since the click handler
 * casts it.
 */
package com.obrinex.ez.scanner.screens.signature;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.customview.CircleImageView;
import com.obrinex.ez.scanner.model.ColorItem;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ColorItem> colors;
    /**
     * Index of the checked swatch; it starts at the first color and changes only when a row is
     * tapped.
     */
    public int selectedPosition = 0;
    public OnColorChangeListener listener;

    public ColorAdapter(Context context, ArrayList<ColorItem> list) {
        this.colors = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new ColorHolder(LayoutInflater.from(this.context).inflate(R.layout.item_color_text, recyclerView, false));
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_background)
        CircleImageView imgBg;
        @BindView(R.id.img_color_select)
        ImageView img_color_select;
        @BindView(R.id.layout_item)
        RelativeLayout layout_item;
        public int position;
        final int[] defaultMargins;

        public ColorHolder(View view) {
            super(view);
            // Binding must run first, since the margins below are read from imgBg.
            ButterKnife.bind(this, view);
            ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) this.imgBg.getLayoutParams();
            // Keeps the layout's original margins so onBindViewHolder can restore them when a
            // holder that showed the first swatch is reused for another position.
            this.defaultMargins = new int[]{marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin};
            // position is still its default 0 here, so every new holder starts with zero margins.
            // onBindViewHolder then sets the margins for the real position.
            if (this.position == 0) {
                marginLayoutParams.setMargins(0, 0, 0, 0);
                this.imgBg.setLayoutParams(marginLayoutParams);
                this.imgBg.requestLayout();
            }
        }

        @OnClick
        public void onColorChanged() {
            OnColorChangeListener onColorChangeListener = ColorAdapter.this.listener;
            ArrayList<ColorItem> arrayList = ColorAdapter.this.colors;
            int colorRes = arrayList.get(this.position).colorRes;
            int index = this.position;
            AddSignatureActivity addSignatureActivity = (AddSignatureActivity) onColorChangeListener;
            // Indexes 0, 1 and 2 log their own events; every later index logs the same event as
            // index 3.
            if (index == 0) {
                addSignatureActivity.getAnalytics().logEvent("NewSignatureSCR_Black_Clicked");
            } else if (index == 1) {
                addSignatureActivity.getAnalytics().logEvent("NewSignatureSCR_Blue_Clicked");
            } else if (index == 2) {
                addSignatureActivity.getAnalytics().logEvent("NewSignatureSCR_Orange_Clicked");
            } else {
                addSignatureActivity.getAnalytics().logEvent("NewSignatureSCR_Red_Clicked");
            }
            addSignatureActivity.signature_pad.setPenColor(addSignatureActivity.getResources().getColor(colorRes));
            // notifyDataSetChanged rebinds all rows, not just the old and new ones, because the
            // check-mark tint in onBindViewHolder depends on the selected index for every row.
            ColorAdapter.this.selectedPosition = this.position;
            ColorAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorHolder colorView = (ColorHolder) viewHolder;
        colorView.position = position;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) colorView.imgBg.getLayoutParams();
        // The first swatch loses its margins and all others get the saved defaults. This is set on
        // every bind because holders are recycled across positions.
        if (colorView.position == 0) {
            marginLayoutParams.setMargins(0, 0, 0, 0);
        } else {
            marginLayoutParams.setMargins(colorView.defaultMargins[0], colorView.defaultMargins[1], colorView.defaultMargins[2], colorView.defaultMargins[3]);
        }
        colorView.imgBg.setLayoutParams(marginLayoutParams);
        ColorItem color = colors.get(colorView.position);
        if (color != null) {
            colorView.imgBg.setCircleBackgroundColor(context.getResources().getColor(color.colorRes));
            // The check tint depends only on whether the last color is selected. With four colors,
            // selecting index 3 turns every check mark black, and any other choice turns them
            // white.
            if (selectedPosition == colors.size() - 1) {
                colorView.img_color_select.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            } else {
                colorView.img_color_select.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
            }
            if (selectedPosition == colorView.position) {
                colorView.img_color_select.setVisibility(View.VISIBLE);
            } else {
                colorView.img_color_select.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface OnColorChangeListener {
    }
}
