/*
 * Feeds a horizontal list whose position 0 is a fixed add entry (view type 0), with signature
 * thumbnails after it (view type 1). The constructor copies the given signatures behind a
 * placeholder entry, and the activity's refreshAdapter rebuilds items the same way. Both holder
 * kinds are sized as squares from the screen width. Signature holders get click and long-click
 * listeners, while the add entry gets a click listener with a different mode. selectionMode
 * decides whether thumbnails show the selection overlay.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obrinex.ez.scanner.model.Signature;

import java.util.ArrayList;

public final class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Index 0 is always the placeholder, so signature i of the caller's list sits at position i +
     * 1.
     */
    public ArrayList<Signature> items;

    public SignatureListener itemListener;

    /**
     * Set by the activity; onBindViewHolder reads it on every bind.
     */
    public boolean selectionMode;

    public interface SignatureListener {

    }

    public SignatureAdapter(Context context, ArrayList<Signature> items) {
        this.context = context;
        // position 0 holds the "add new" entry
        this.items = new ArrayList<>();
        this.items.add(new Signature("", false, 0L));
        this.items.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the add layout.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_new, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signature, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder at position 0 is never bound with an image.
        if (position != 0 && holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Glide.with(context)
                    .load(items.get(position).getPath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate())
                    .into(viewHolder.img_signature);

            // A selected item shows the selected icon with the img_alpha overlay; an unselected
            // one shows the unselected icon and hides the overlay.
            if (selectionMode) {
                viewHolder.layoutSelect.setVisibility(View.VISIBLE);
                if (items.get(position).isSelect()) {
                    viewHolder.img_select_signature.setImageResource(R.drawable.ic_selected);
                    viewHolder.img_alpha.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_select_signature.setImageResource(R.drawable.ic_not_selected);
                    viewHolder.img_alpha.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.layoutSelect.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void setSquareLayoutSize(SignatureAdapter adapter, Context context, ConstraintLayout layout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Five and a half items fit across the screen. A 1080 px wide display gives 1080 / 5.5 ≈
        // 196.36, truncated to a 196 px square.
        double itemWidth = (float) displayMetrics.widthPixels / 5.5;
        layout.getLayoutParams().width = (int) (itemWidth);
        layout.getLayoutParams().height = layout.getLayoutParams().width;
        layout.requestLayout();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;

        @BindView(R.id.img_signature)
        ImageView img_signature;

        @BindView(R.id.img_alpha)
        RoundedImageView img_alpha;

        @BindView(R.id.img_select_signature)
        ImageView img_select_signature;

        @BindView(R.id.layoutSelect)
        RelativeLayout layoutSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because layout_item is null until it runs.
            ButterKnife.bind(this, itemView);
            setSquareLayoutSize(SignatureAdapter.this, context, layout_item);
            layout_item.setOnLongClickListener(new ItemLongClickListener(this));
            // Listeners are created once per holder, not on each bind.
            layout_item.setOnClickListener(new ItemClickListener(this, 1));
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_add)
        ConstraintLayout layout_add;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setSquareLayoutSize(SignatureAdapter.this, context, layout_add);
            // The add entry's click listener uses mode 2, while signature items use mode 1.
            layout_add.setOnClickListener(new ItemClickListener(this, 2));
        }
    }
}
