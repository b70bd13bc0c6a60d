/*
 * Attaches one search result row's views to a SearchHolder. Each required view is found by id and
 * cast to its field type, and the three tappable views get listeners that forward to the holder.
 * Utils.findRequiredView fails if the layout lacks an id, and each description string names the
 * field or method in that failure message. The clickable views are also kept in final fields of
 * this binding.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchHolder_ViewBinding implements Unbinder {
    public SearchHolder_ViewBinding(SearchHolder searchHolder, View view) {
        searchHolder.imgIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", RoundedImageView.class);
        searchHolder.txtNameFile = Utils.castView(Utils.findRequiredView(view, R.id.txt_name_file, "field 'txtNameFile'"), R.id.txt_name_file, "field 'txtNameFile'", TextView.class);
        searchHolder.txtPage = Utils.castView(Utils.findRequiredView(view, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
        searchHolder.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        searchHolder.imgSelect = Utils.castView(Utils.findRequiredView(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        searchHolder.layoutItem = Utils.findRequiredView(view, R.id.info_view, "field 'layoutItem'");

        // The share and options icons are both a holder field and a click target, so the found
        // view is cast once for the field and reused for the listener.
        View shareView = Utils.findRequiredView(view, R.id.img_share, "field 'imgShare' and method 'onClick'");
        searchHolder.imgShare = Utils.castView(shareView, R.id.img_share, "field 'imgShare'", ImageView.class);
        this.shareView = shareView;
        shareView.setOnClickListener(new ShareClickListener(searchHolder));

        View optionsFileView = Utils.findRequiredView(view, R.id.img_options_file, "field 'imgOptionsFile' and method 'onClick'");
        searchHolder.imgOptionsFile = Utils.castView(optionsFileView, R.id.img_options_file, "field 'imgOptionsFile'", ImageView.class);
        this.optionsFileView = optionsFileView;
        optionsFileView.setOnClickListener(new OptionsFileClickListener(searchHolder));

        // layout_item is bound only for events: it gets a tap listener and a long-press listener
        // but is not stored on the holder.
        this.layoutItemView = Utils.findRequiredView(view, R.id.layout_item, "method 'onClick' and method 'onLongClick'");
        layoutItemView.setOnClickListener(new ItemClickListener(searchHolder));
        layoutItemView.setOnLongClickListener(new ItemLongClickListener(searchHolder));
    }

    @Override
    @UiThread
    public void unbind() {
    }
    public final View shareView;
    public final View optionsFileView;
    public final View layoutItemView;
}
