/*
 * Holds the views of one row in the search results list and turns taps on them into changes to the
 * shared SearchAdapter state, or into calls to its listener or fragment. The binding class sends
 * clicks on the options icon, the row and the share icon to onClick, which tells them apart by
 * view id. It sends long presses on the row to onLongClick. Both handlers read the row's adapter
 * position when the event arrives and index adapter.documents with it. They set the adapter's
 * selectMode flag and each DocumentInfo's selected flag directly.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.fragments.main.MainFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter adapter;
    public final Context context;
    @BindView(R.id.img_icon)
    RoundedImageView imgIcon;
    @BindView(R.id.img_options_file)
    ImageView imgOptionsFile;
    @BindView(R.id.txt_name_file)
    TextView txtNameFile;

    @BindView(R.id.txt_page)
    TextView txtPage;

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.info_view)
    View layoutItem;
    @BindView(R.id.img_share)
    ImageView imgShare;

    public SearchHolder(View view, SearchAdapter adapter) {
        super(view);
        context = view.getContext();
        this.adapter = adapter;
        ButterKnife.a(view, this);
    }

    /**
     * Returns the row's current adapter index, read fresh on each event because RecyclerView
     * reuses holders as the list changes.
     */
    int d() { return getAdapterPosition(); }

    @OnClick({R.id.img_options_file, R.id.layout_item, R.id.img_share})
    public void onClick(View view) {
        int id = view.getId();
        SearchAdapter adapter = this.adapter;
        if (id == R.id.img_options_file) {
            // Keep the options button disabled for one second after a tap
            imgOptionsFile.setEnabled(false);
            // A Handler built with no arguments uses the calling thread's looper, so the re-enable
            // runs on the UI thread that handled the tap.
            new Handler().postDelayed(this::enableOptionsButton, 1000);
            adapter.listener.onFileOptionsClicked(d());
        } else if (id == R.id.layout_item) {
            int position = d();
            if (adapter.selectMode) {
                // In select mode a tap flips this row's selected flag and redraws only this row.
                boolean isSelected = adapter.documents.get(position).selected;
                adapter.documents.get(position).selected = !isSelected;
                adapter.notifyItemChanged(position);
            }
            // The open callback runs in both modes, so the listener also receives taps made while
            // selecting.
            DocumentInfo item = adapter.documents.get(position);
            adapter.listener.onDocumentOpen(item, position);

        } else if (id == R.id.img_share) {
            int position = d();
            // Only a MainFragment host gets a share action, and the same position is passed for
            // both index arguments.
            if (adapter.fragment instanceof MainFragment) {
                MainFragment fragment = (MainFragment) adapter.fragment;
                fragment.onDocumentShare(adapter.documents.get(position), position, position);
            }
        }
    }

    @OnLongClick({R.id.layout_item})
    public boolean onLongClick() {
        int position = d();
        SearchAdapter adapter = this.adapter;
        // Only the first long press enters select mode. It marks this row and passes the full list
        // size to updateSelectedCount. Later long presses change no selection but still notify the
        // listener.
        if (!adapter.selectMode) {
            adapter.selectMode = true;
            adapter.updateSelectedCount(adapter.documents.size());
            adapter.documents.get(position).selected = true;
            adapter.notifyItemChanged(position);
        }
        adapter.listener.onSelectModeRequested();
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }

    private void enableOptionsButton() {
        imgOptionsFile.setEnabled(true);
    }
}
