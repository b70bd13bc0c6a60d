/*
 * Fills a folder row holder's icon, name, file count and layout fields from the row view, and
 * attaches a debounced click listener and a long-press listener to the row root, both forwarding
 * to the holder. The root is kept so that unbind can detach exactly those two listeners; the
 * holder's fields are left set.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class FilesAdapter$FolderViewHolder_ViewBinding implements Unbinder {
    public final View rootView;

    public FilesAdapter$FolderViewHolder_ViewBinding(FilesAdapter.FolderViewHolder folderViewHolder, View view) {
        folderViewHolder.imgIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        folderViewHolder.txtText = Utils.castView(Utils.findRequiredView(view, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        folderViewHolder.txtNumberFiles = Utils.castView(Utils.findRequiredView(view, R.id.txt_number_files, "field 'txtNumberFiles'"), R.id.txt_number_files, "field 'txtNumberFiles'", TextView.class);
        // layoutItem is cast to RelativeLayout here, unlike the file row, where the same id is
        // kept as a plain View.
        folderViewHolder.layoutItem = Utils.castView(Utils.findRequiredView(view, R.id.info_view, "field 'layoutItem'"), R.id.info_view, "field 'layoutItem'", RelativeLayout.class);
        this.rootView = view;
        view.setOnClickListener(new FolderItemClickListener(folderViewHolder));
        view.setOnLongClickListener(new FolderItemLongClickListener(folderViewHolder));
    }

    @Override
    public void unbind() {
        this.rootView.setOnClickListener(null);
        this.rootView.setOnLongClickListener(null);
    }
}
