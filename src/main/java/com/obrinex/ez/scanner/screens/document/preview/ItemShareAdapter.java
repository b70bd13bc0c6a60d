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

import b0.l_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ShareItemListener;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import model.ViewCallback;

import java.util.List;

import v.c_2;
import v.f_2;
import v.g_2;

/**
 * Adapter for share targets. Each row shows a ViewCallback's name and icon and reports icon taps
 * to the listener.
 */
public final class ItemShareAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ViewCallback> items;
    public final ShareItemListener listener;

    /**
     * context must be an Activity even though it is stored as a Context, because ViewHolder casts
     * it back to read the display size.
     */
    public  ItemShareAdapter(Activity context, List items, ShareItemListener listener) {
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
        ViewHolder holder = (ViewHolder) viewHolder;
        // Rows index items directly, so the list must not change without notifying the adapter.
        ViewCallback item = items.get(position);
        holder.txtName.setText(item.name);
        // Load the item's icon as a drawable into the holder's image view
        g_2 manager = c_2.g(context.getApplicationContext());
        f_2 builder = new f_2(manager.c, manager, Drawable.class, manager.d);
        builder.H = item.icon;
        builder.J = true;
        builder.q(r0.f_2.q(l_2.a_4)).s(holder.imgIcon);

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_name)
        TextView txtName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        {
            // Each item takes 4/18 of the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // This cast holds only while layout_item's parent in item_share is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutItem.getLayoutParams();
            // Division happens before multiplying. A 1080 px screen gives 1080 / 18 * 4 = 240 px,
            // and 1090 px also gives 240 because the remainder is dropped.
            layoutParams.width = screenWidth / 18 * 4;
            layoutItem.setLayoutParams(layoutParams);
            layoutItem.requestLayout();
        }
        }

        @OnClick(R.id.img_icon)
        public void onItemClick(){
            // The item is looked up by the holder's current adapter position at the moment of the
            // tap.
            listener.onShareItemClick(items.get(getAdapterPosition()));
        }
    }
}
