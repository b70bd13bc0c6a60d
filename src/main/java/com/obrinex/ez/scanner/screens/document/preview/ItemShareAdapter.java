/*
 * Shows a horizontal set of share targets as icon-and-name cells and reports the tapped ShareApp
 * to a ShareListener. onCreateViewHolder inflates item_share, and the ViewHolder constructor binds
 * its views, then widens each cell to a fixed share of the screen. onBindViewHolder fills the name
 * and loads the icon through Glide. A tap on the icon runs through
 * ItemShareViewHolderClickListener into ViewHolder.onItemClick, which looks up the holder's
 * current position in the shared items list.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import listeners.ShareListener;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import models.ShareApp;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ItemShareAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as the list passed in, not copied, so the caller and the adapter see the same elements.
     */
    public final List<ShareApp> items;
    public final ShareListener listener;

    /**
     * The raw List is stored as List<ShareApp>; any element that is not a ShareApp fails with a
     * ClassCastException only when it is read in onBindViewHolder or onItemClick. The Activity
     * parameter type is what lets the holder later cast context back to Activity.
     */
    public  ItemShareAdapter(Activity context, List items, ShareListener listener) {
        new RecyclerView.RecycledViewPool();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        ShareApp item = items.get(position);
        holder.txtName.setText(item.name);
        // Load the item's icon as a drawable into the holder's image view
        RequestManager manager = Glide.with(context.getApplicationContext());
        RequestBuilder<Drawable> builder = manager.asDrawable();
        builder = builder.load(item.icon);
        // With DiskCacheStrategy.NONE, Glide neither writes the icon to nor reads it from its disk
        // cache, so each bind loads from the source unless the memory cache already holds it. The
        // application context keeps the request from being tied to the activity's lifecycle.
        builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(holder.imgIcon);

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));
    }

    /**
     * Declared as an inner class because both the sizing code and the click handler read the
     * adapter's context, items and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_name)
        TextView txtName;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first: the block below reads layoutItem, which stays null until
            // bind runs.
            ButterKnife.bind(this, itemView);
        {
            // Each item takes 4/18 of the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // The cast only works while layout_item sits inside a RelativeLayout in item_share;
            // any other parent hands back a different LayoutParams type and throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutItem.getLayoutParams();
            // Integer division runs before the multiplication: a 1080 px screen gives 1080 / 18 =
            // 60, times 4 = 240 px, while a 1000 px screen gives 55 * 4 = 220 px, not 222.
            layoutParams.width = screenWidth / 18 * 4;
            layoutItem.setLayoutParams(layoutParams);
            layoutItem.requestLayout();
        }
        }

        @OnClick(R.id.img_icon)
        public void onItemClick(){
            // getAdapterPosition gives the holder's position at tap time, so the ShareApp sent to
            // the listener follows the current contents of items.
            listener.onShareTargetSelected(items.get(getAdapterPosition()));
        }
    }
}
