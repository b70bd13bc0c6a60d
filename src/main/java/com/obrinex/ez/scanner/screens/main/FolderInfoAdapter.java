/*
 * Shows folders in a RecyclerView, one row per FolderInfo in the list given to the constructor,
 * with the folder name as text and a background picked by selectMode. Rows are inflated from
 * item_list_folder and bound by ButterKnife inside each ViewHolder. Taps and long presses are
 * resolved to the row's current adapter position and passed, with the matching folder, to the
 * FolderItemListener. The caller's list is stored, not copied, so later changes to it appear only
 * after the adapter is notified.
 */
package com.obrinex.ez.scanner.screens.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import app.scanner.base.core.ui.main.listener.FolderItemListener;

import java.util.List;

/**
 * The adapter is declared with the base ViewHolder type, so binding must cast to the inner
 * ViewHolder.
 */
public class FolderInfoAdapter extends RecyclerView.Adapter {
    public Context context;
    public FolderItemListener listener;

    public List<FolderInfo> folders;
    /**
     * Read on every bind, so changing it affects only rows bound afterwards unless the adapter is
     * notified.
     */
    public boolean selectMode;

    public FolderInfoAdapter(Context context, List<FolderInfo> folders, FolderItemListener listener, boolean selectMode) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        FolderInfo folderInfo = folders.get(position);

        // imgIcon is left as the layout defines it; only text and background vary per folder.
        viewHolder.txtText.setText(folderInfo.name);

        // Both branches set a background, so a recycled row never keeps one chosen for an earlier
        // mode.
        if (selectMode)
            viewHolder.layoutItem.setBackgroundResource(R.drawable.bg_item_unselect);
        else
            viewHolder.layoutItem.setBackgroundResource(R.drawable.bg_item);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_folder, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.txt_text)
        public TextView txtText;
        @BindView(R.id.info_view)
        public RelativeLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick(View view) {
            // The position is read at event time rather than captured at bind, because rows can
            // shift after binding. It is NO_POSITION while the row is being removed or the list is
            // mid-update, and the tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            listener.onFolderClick(folders.get(position), position);
        }

        /**
         * Returns nothing; the generated binding returns true to consume the long press.
         */
        @OnLongClick
        public void onLongClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            listener.onFolderLongClick(folders.get(position), position);
        }
    }
}
