/*
 * Looks up each view of a file row and stores it in the holder's fields, then attaches four
 * listeners: the share and options buttons get FileShareClickListener and FileOptionClickListener,
 * and the row root gets a click and a long-press listener. The share, options and root views are
 * kept in this object so that unbind can remove those listeners again. Each lookup is required, so
 * a layout without one of these ids fails when the binding is built.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FilesAdapter$FileViewHolder_ViewBinding implements Unbinder {
    public final View shareView;
    public final View optionsView;
    public final View rootView;

    public FilesAdapter$FileViewHolder_ViewBinding(FilesAdapter.FileViewHolder fileViewHolder, View view) {
        fileViewHolder.imgIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", RoundedImageView.class);
        fileViewHolder.txtNameFile = Utils.castView(Utils.findRequiredView(view, R.id.txt_name_file, "field 'txtNameFile'"), R.id.txt_name_file, "field 'txtNameFile'", TextView.class);
        fileViewHolder.txtPage = Utils.castView(Utils.findRequiredView(view, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
        fileViewHolder.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        fileViewHolder.imgSelect = Utils.castView(Utils.findRequiredView(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        fileViewHolder.layoutItem = Utils.findRequiredView(view, R.id.info_view, "field 'layoutItem'");
        // One lookup serves both the imgShare field and the click wiring, which is why the raw
        // view is also kept in shareView.
        View shareButton = Utils.findRequiredView(view, R.id.img_share, "field 'imgShare' and method 'onShareClicked'");
        fileViewHolder.imgShare = Utils.castView(shareButton, R.id.img_share, "field 'imgShare'", ImageView.class);
        this.shareView = shareButton;
        this.shareView.setOnClickListener(new FileShareClickListener(fileViewHolder));
        View optionsButton = Utils.findRequiredView(view, R.id.img_options_file, "field 'img_options_file' and method 'onOptionClicked'");
        fileViewHolder.img_options_file = Utils.castView(optionsButton, R.id.img_options_file, "field 'img_options_file'", ImageView.class);
        this.optionsView = optionsButton;
        this.optionsView.setOnClickListener(new FileOptionClickListener(fileViewHolder));
        this.rootView = view;
        // The whole row, not layoutItem, receives the row click and the long press.
        view.setOnClickListener(new FileItemClickListener(fileViewHolder));
        view.setOnLongClickListener(new FileItemLongClickListener(fileViewHolder));
    }

    @Override
    public void unbind() {
        // Only listeners are removed; the holder's view fields stay set.
        this.shareView.setOnClickListener(null);
        this.optionsView.setOnClickListener(null);
        this.rootView.setOnClickListener(null);
        this.rootView.setOnLongClickListener(null);
    }
}
