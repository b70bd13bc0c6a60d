/*
 * Shows the gallery's folder list, one row per FolderItem, and tracks which folder is selected.
 * Binding draws the name in blue or black from the item's selected flag, loads the thumbnail with
 * Glide and toggles the divider lines by row position. A row tap moves the selected flag and
 * selectedPosition together, refreshes the two affected rows and reports the tapped folder to the
 * GalleryListener.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import folder.FolderItem;

import java.util.List;

import com.bumptech.glide.Glide;

import listener.GalleryListener;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final List<FolderItem> folders;
    public final Context context;
    public final GalleryListener listener;
    /**
     * Row whose FolderItem carries selected = true, kept in step with that flag by onItemClicked;
     * starts at -1.
     */
    public int selectedPosition = -1;

    public FolderAdapter(Context context, List<FolderItem> folders, GalleryListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // implement methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FolderAdapter.ViewHolder) holder).position = position;

        // Only the first row hides its top divider and only the last row shows its bottom one;
        // with three folders, row 0 lacks a top line and row 2 alone has a bottom line, while a
        // single folder gets both treatments. INVISIBLE keeps the space, so rows stay the same
        // height.
        if (position == 0)
            ((FolderAdapter.ViewHolder) holder).topLine.setVisibility(View.INVISIBLE);
        else ((FolderAdapter.ViewHolder) holder).topLine.setVisibility(View.VISIBLE);

        if (position == folders.size() - 1)
            ((FolderAdapter.ViewHolder) holder).bottomLine.setVisibility(View.VISIBLE);
        else ((FolderAdapter.ViewHolder) holder).bottomLine.setVisibility(View.INVISIBLE);

        // Both colours are set explicitly because holders are recycled and would otherwise keep
        // the colour of the row they showed before.
        if (folders.get(position).selected)
            ((ViewHolder) holder).txtFolderName.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
        else
            ((ViewHolder) holder).txtFolderName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

        final FolderItem folderItem = folders.get(position);
        ((ViewHolder) holder).txtFolderName.setText(folderItem.name);

        // Glide loads the thumbnail asynchronously and replaces any earlier request on this
        // ImageView, which matters for recycled holders.
        Glide.with(context)
                .load(folderItem.thumbnail)
                .into(((ViewHolder) holder).imgFolderThumb);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_folder, parent, false);
        return new ViewHolder(view);
    }

    ///////////////////////////////////////////////////////////////////////////
    // class
    ///////////////////////////////////////////////////////////////////////////

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_folder_thumb)
        ImageView imgFolderThumb;
        @BindView(R.id.txt_folder_name)
        TextView txtFolderName;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.top_line)
        View topLine;

        /**
         * Adapter position recorded at bind time; onItemClicked uses it to find the folder that
         * was tapped.
         */
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_layout)
        public void onItemClicked() {
            // Example: with folder 2 selected, tapping row 5 clears item 2 and rebinds it black,
            // then flags item 5 and rebinds it blue; tapping row 5 again skips this block.
            if (position != selectedPosition) {
                folders.get(selectedPosition).selected = false;
                notifyItemChanged(selectedPosition);

                selectedPosition = position;
                folders.get(selectedPosition).selected = true;
                notifyItemChanged(selectedPosition);
            }

            // Runs on every tap, including a repeat tap on the row already selected.
            listener.onFolderSelected(folders.get(position));
        }
    }
}
