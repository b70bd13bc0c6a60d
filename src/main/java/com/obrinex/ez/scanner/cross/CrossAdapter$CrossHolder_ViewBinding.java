/*
 * Binds the views of one CrossHolder row: five child views are found and assigned to the holder's
 * fields, and the row container gets a click listener that forwards to onViewClicked. It does what
 * the @BindView and @OnClick annotations in CrossHolder ask for when ButterKnife.bind is called in
 * the holder's constructor.
 */
package com.obrinex.ez.scanner.cross;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class CrossAdapter$CrossHolder_ViewBinding
    implements Unbinder
{
    /**
     * Keeps a reference to the clickable row container that the listener below is attached to.
     */
    public View layoutItem;

    @UiThread
    public CrossAdapter$CrossHolder_ViewBinding(CrossAdapter.CrossHolder crossHolder, View view)
    {
        crossHolder.imgDownload = Utils.castView(Utils.findRequiredView(view, R.id.img_download, "field 'imgDownload'"), R.id.img_download, "field 'imgDownload'", ImageView.class);
        crossHolder.imgIcon = Utils.castView(Utils.findRequiredView(view, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        crossHolder.txtOpen = Utils.castView(Utils.findRequiredView(view, R.id.txt_open, "field 'txtOpen'"), R.id.txt_open, "field 'txtOpen'", TextView.class);
        crossHolder.titleName = Utils.castView(Utils.findRequiredView(view, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'", TextView.class);
        crossHolder.txtContent = Utils.castView(Utils.findRequiredView(view, R.id.txtContent, "field 'txtContent'"), R.id.txtContent, "field 'txtContent'", TextView.class);
        // The description names the handler method, so a missing layout_item view is reported
        // against onViewClicked.
        View layoutItemView = Utils.findRequiredView(view, R.id.layout_item, "method 'onViewClicked'");
        this.layoutItem = layoutItemView;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap
        // does not launch the app or the store twice.
        layoutItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                crossHolder.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
