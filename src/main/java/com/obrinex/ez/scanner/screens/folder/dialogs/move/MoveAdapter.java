/*
 * RecyclerView adapter that lists destination folders for a move. Each row shows a folder name in
 * black. When showMoveHint is set, the last row shows a tinted move icon instead of its default
 * icon. A tap takes the folder at the holder's current position and passes it to the presenter's
 * view as the selected folder.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.move;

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

import java.util.List;

import move.MoveFolderPresenter;
import move.MoveFolderView;

public final class MoveAdapter extends RecyclerView.Adapter {
    /**
     * On every click, the presenter's view field is cast to MoveFolderView, so the presenter must
     * hold such a view by then.
     */
    public final MoveFolderPresenter listener;
    /**
     * Read on every bind. Change it before notifying the adapter, or existing rows keep their old
     * icons.
     */
    public boolean showMoveHint;
    /**
     * Null until assigned. If the RecyclerView asks for rows before then, getItemCount throws
     * NullPointerException.
     */
    public List<FolderInfo> folders;
    public MoveAdapter(MoveFolderPresenter listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        FolderInfo folderInfo = folders.get(position);

        holder1.txtText.setText(folderInfo.name);
        holder1.txtText.setTextColor(holder1.txtText.getContext().getResources().getColor(R.color.colorBlack));
        // For five folders with the hint on, only the entry at index 4 gets the tinted move icon.
        // The check goes through indexOf rather than the bind position.
        if (showMoveHint && folders.indexOf(folderInfo) == folders.size() - 1) {
            holder1.imgIcon.setImageResource(R.drawable.ic_move_black);
            holder1.imgIcon.setColorFilter(-7829368);
        } else {
            // Rows are recycled, so the tint and icon from a hint row must be reset here.
            // Otherwise a reused holder would keep the move icon.
            holder1.imgIcon.clearColorFilter();
            holder1.imgIcon.setImageDrawable(holder1.defaultIcon);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_move_folder, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imgIcon;
        @BindView
        TextView txtText;
        @BindView
        ImageView imgSelect;
        @BindView
        LinearLayout layoutItem;
        final Drawable defaultIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captures the icon from the layout before any bind can replace it, so recycled rows
            // can restore it.
            defaultIcon = imgIcon.getDrawable();
        }

        @OnClick
        public void onClick(View view) {
            // A holder reports NO_POSITION when its item was removed or the data changed before
            // the next layout. The click is then ignored rather than indexing folders with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ((MoveFolderView) listener.view).onFolderSelected(folders.get(getAdapterPosition()));
        }
    }
}
