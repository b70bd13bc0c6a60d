/*
 * Feeds a RecyclerView with premium feature items, each row showing a Glide-loaded icon and a
 * name. The infiniteScroll flag picks both the row layout and the item count. When it is set, the
 * list is reported twice over and positions wrap back into the data with a modulo. Row clicks
 * reach the ViewHolder, which notifies the PremiumCallback.
 */
package com.obrinex.ez.scanner.dialogs.premium;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import callbacks.PremiumCallback;

import model.FeatureItem;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public final class PremiumAdapter extends RecyclerView.Adapter {
    /**
     * True by default, and read when holders are created and when items are counted.
     */
    public boolean infiniteScroll = true;
    public final Context context;
    public final PremiumCallback clickListener;
    public final List<FeatureItem> items;

    public PremiumAdapter(Context context, List<FeatureItem> items, PremiumCallback clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (infiniteScroll) {
            view = LayoutInflater.from(context).inflate(R.layout.item_premium, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_premium_grid, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Wraps the position into the list. With 4 items and infiniteScroll on, getItemCount is 8,
        // and position 5 shows item 1.
        final FeatureItem item = items.get(position % items.size());
        Glide.with(context.getApplicationContext()).load(item.icon).into(viewHolder.imgIcon);
        viewHolder.txtName.setText(item.name);
    }

    @Override
    public final int getItemCount() {
        // An empty list gives 0 either way, so onBindViewHolder is never asked for a row and the
        // modulo by zero is not reached.
        return infiniteScroll ? items.size() * 2 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_name)
        TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Bound to layout_item by the generated binding. The callback is skipped when the adapter
         * was built without a listener.
         */
        @OnClick
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.layout_item -> {
                    if (clickListener != null) {
                        FeatureItem item = items.get(getAdapterPosition() % items.size());
                        clickListener.onPremiumItemClicked();
                    }
                }
            }
        }
    }
}
