/*
 * A RecyclerView adapter that lists destination folders for a move. A tap on a row hands that
 * FolderInfo to the presenter's view, as a MoveView, through moveSelectedTo. folders must be
 * assigned before the list is shown, because getItemCount reads its size directly.
 * MoveDialog.showFolders sets folders, clears selectionMode and only then attaches the adapter.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.move;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import movefolder.MovePresenter;
import movefolder.MoveView;

import java.util.List;

public final class MoveAdapter extends RecyclerView.Adapter {
    public final MovePresenter listener;
    /**
     * When true, the last row is drawn with the grey move icon instead of the row's own icon.
     */
    public boolean selectionMode;
    public List<FolderInfo> folders;

    public MoveAdapter(MovePresenter listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder holder1 = (ViewHolder) holder;
        FolderInfo folderInfo = folders.get(position);
        holder1.txtText.setText(folderInfo.name);
        holder1.txtText.setTextColor(holder1.txtText.getContext().getResources().getColor(R.color.colorBlack));
        // Both branches set the icon. Holders are recycled, so a grey icon left over from one row
        // would otherwise show on another.
        if (selectionMode && folders.indexOf(folderInfo) == folders.size() - 1) {
            holder1.imgIcon.setImageResource(R.drawable.ic_move_black);
            holder1.imgIcon.setColorFilter(Color.GRAY);
        } else {
            holder1.imgIcon.clearColorFilter();
            holder1.imgIcon.setImageDrawable(holder1.defaultIcon);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_folder, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_text)
        TextView txtText;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;
        /**
         * Captured right after binding, before any bind can change the icon, so onBindViewHolder
         * can put the layout's original drawable back.
         */
        final Drawable defaultIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultIcon = imgIcon.getDrawable();
        }

        @OnClick
        public void onClick(View view) {
            // A holder whose item was just removed reports NO_POSITION, and folders.get(-1) would
            // throw, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ((MoveView) listener.view).moveSelectedTo(folders.get(getAdapterPosition()));
        }
    }
}
