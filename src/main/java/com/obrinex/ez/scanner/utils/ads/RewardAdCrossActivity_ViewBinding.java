/*
 * Finds each view of the reward cross-promotion screen, casts it and stores it in the activity's
 * fields. It also sets debounced listeners on the close, download and in-house views. All three
 * listeners call the same onClick, so that method must tell the views apart by the View it
 * receives.
 */
package com.obrinex.ez.scanner.utils.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class RewardAdCrossActivity_ViewBinding implements Unbinder {
    /**
     * Holds the three clickable views that the constructor found.
     */
    public final View closeView;
    public final View downloadView;
    public final View inhouseView;

    /**
     * All binding happens here, so the activity's fields can be used as soon as this constructor
     * returns.
     */
    public RewardAdCrossActivity_ViewBinding(
            final RewardAdCrossActivity target, View source) {
        View view;
        // findRequiredView throws if the id is not in source, and the quoted text names the field
        // in that error; castView also throws if the view is not an ImageView.
        target.imgBanner = Utils.castView(Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner'"), R.id.img_banner, "field 'imgBanner'", ImageView.class);
        target.imgIconApp = Utils.castView(Utils.findRequiredView(source, R.id.img_icon_app, "field 'imgIconApp'"), R.id.img_icon_app, "field 'imgIconApp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_close_cross, "field 'imgCloseCross' and method 'onClick'");
        target.imgCloseCross = Utils.castView(view, R.id.img_close_cross, "field 'imgCloseCross'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
        target.imgRate = Utils.castView(Utils.findRequiredView(source, R.id.img_rate, "field 'imgRate'"), R.id.img_rate, "field 'imgRate'", ImageView.class);
        target.imgTotalDownload = Utils.castView(Utils.findRequiredView(source, R.id.img_total_download, "field 'imgTotalDownload'"), R.id.img_total_download, "field 'imgTotalDownload'", ImageView.class);
        target.txtTimer = Utils.castView(Utils.findRequiredView(source, R.id.txt_timer, "field 'txtTimer'"), R.id.txt_timer, "field 'txtTimer'", TextView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_download, "field 'txtDownload' and method 'onClick'");
        target.txtDownload = Utils.castView(view, R.id.txt_download, "field 'txtDownload'", TextView.class);
        downloadView = view;
        view.setOnClickListener(new DownloadClickListener(target));
        // This view only gets a listener; no field on the activity points to it.
        view = Utils.findRequiredView(source, R.id.img_inhouse, "method 'onClick'");
        inhouseView = view;
        view.setOnClickListener(new InhouseClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
