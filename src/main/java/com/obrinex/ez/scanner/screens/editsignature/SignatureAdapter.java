/*
 * Feeds signature rows to a RecyclerView. It keeps its own copy of the given list, inflates
 * item_signature for each row and loads each signature's image into that row through Glide. Each
 * ViewHolder binds its views and sets long-click and click listeners on its container when it is
 * created, so they are set once per holder rather than on every bind.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.j_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import listeners.ItemLongClickListener;

import java.util.ArrayList;

import k6.h_2;

import v5.l_2;

public final class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public SignatureSelectionListener clickListener;
    public ArrayList<Signature> signatures;

    public SignatureAdapter(Context context, ArrayList<Signature> signatures) {
        this.context = context;
        // The copy means that changes to the caller's list after construction do not show here,
        // and getItemCount reports the size of the copy.
        this.signatures = new ArrayList<>();
        this.signatures.addAll(signatures);
    }

    @Override
    public final int getItemCount() {
        return signatures.size();
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView parent, int viewType) {
        // Every view type gets the same row layout; attachToRoot is false because the recycler
        // view adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signature, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types are left untouched.
        if (holder instanceof ViewHolder) {
			ViewHolder vh = (ViewHolder) holder;
            // position indexes the adapter's copy, the same list getItemCount sizes, so it stays
            // in range while the copy is unchanged.
            Glide.with(context).m(signatures.get(position).image).x(new h_2()
                    .e(l_2.b).q()).B(vh.img_signature);
        }
    }

    public interface SignatureSelectionListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_signature)
        ImageView img_signature;
        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);

            layout_item.setOnLongClickListener(new ItemLongClickListener(this));
            layout_item.setOnClickListener(new j_2(5, this));
        }
    }
}
