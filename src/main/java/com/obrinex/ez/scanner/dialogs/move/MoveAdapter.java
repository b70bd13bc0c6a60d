/*
 * Feeds the move dialog's folder list: each row shows a folder name and an icon. A tap on a row
 * passes that row's folder to the presenter's view, cast to FolderMoveListener. The owner must set
 * folders, presenter and moveOutEnabled before the adapter is attached, because getItemCount and
 * the click path read them without null checks.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.List;

import movefolder.FolderMoveListener;
import movefolder.MovePresenter;

import mvp.BasePresenter;

public final class MoveAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position both in onBindViewHolder and in ViewHolder.onClick, so both must
     * see the same list.
     */
    public List<FolderInfo> folders;
    /**
     * When true, the row at index 0 shows the move-out icon instead of the default one.
     */
    public boolean moveOutEnabled;
    public MovePresenter presenter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imgIcon;
        @BindView
        ImageView imgSelect;
        @BindView
        LinearLayout layoutItem;
        @BindView
        TextView txtText;
        /**
         * Captured from the layout's icon when the holder is created, so a row reused after
         * showing the move-out icon can be given its normal icon back.
         */
        Drawable defaultIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
            defaultIcon = imgIcon.getDrawable();
        }

        @OnClick
        public void onClick() {
            MoveAdapter moveAdapter = MoveAdapter.this;
            // A row with no current position (NO_POSITION, -1) is ignored, so folders.get never
            // receives -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            BasePresenter presenter = moveAdapter.presenter;
            FolderInfo folderInfo = moveAdapter.folders.get(getAdapterPosition());
            ((FolderMoveListener) presenter.view).onFolderSelected(folderInfo);
        }
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        FolderInfo folderInfo = this.folders.get(i);
        viewHolder2.txtText.setText(folderInfo.name);
        viewHolder2.txtText.setTextColor(viewHolder2.txtText.getContext().getResources().getColor(R.color.colorBlack));
        // The first entry stands for moving out of the current folder
        if (this.moveOutEnabled && this.folders.indexOf(folderInfo) == 0) {
            viewHolder2.imgIcon.setImageResource(R.drawable.ic_move_out);
        } else {
            // Every row that isn't the move-out entry is reset to the captured drawable, so
            // recycled rows don't keep the move-out icon.
            viewHolder2.imgIcon.setImageDrawable(viewHolder2.defaultIcon);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_move_folder, recyclerView, false));
    }
}
