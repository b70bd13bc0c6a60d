/*
 * Wires BatchEditorActivity's views from the inflated layout in ButterKnife style. Each required
 * view is looked up by id and stored on the activity, and is first cast wherever the activity
 * field needs a specific widget type. Views tied to onClick also get a listener that forwards to
 * BatchEditorActivity.onClick, and the binding keeps its own reference to each of them. All of
 * this happens in the constructor, so every id must exist in the view it receives.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.FloatDrawableView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import butterknife.internal.Utils;

public class BatchEditorActivity_ViewBinding implements Unbinder {
    /**
     * These fields hold each view that received a click listener. btnReCrop and imgBack are held
     * only here, because the activity gets no field for them.
     */
    public final View loadingView;
    public final View btnRotate;
    public final View btnNext;
    public final View btnDelete;
    public final View btnRetake;
    public final View layoutLimitScan;
    public final View txtSkip;
    public final View btnReCrop;
    public final View imgBack;

    /**
     * findRequiredView throws IllegalStateException, quoting the description string, when an id is
     * absent, and castView throws the same way when the view has the wrong class. If either throws
     * part way through, the fields assigned before the failure stay set on the activity.
     */
    public BatchEditorActivity_ViewBinding(BatchEditorActivity target, View source) {
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.txtPage = Utils.castView(Utils.findRequiredView(source, R.id.txtPage, "field 'txtPage'"), R.id.txtPage, "field 'txtPage'", TextView.class);
        View view;
        // The activity stores the loading view as a plain View without a cast, and its clicks go
        // through LoadingViewClickListener like the buttons' clicks do.
        view = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView' and method 'onClick'");
        target.loadingView = view;
        this.loadingView = view;
        view.setOnClickListener(new LoadingViewClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_rotate, "field 'btnRotate' and method 'onClick'");
        target.btnRotate = view;
        this.btnRotate = view;
        view.setOnClickListener(new RotateClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = view;
        this.btnNext = view;
        view.setOnClickListener(new NextClickListener(target));
        target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
        target.imgCircle = Utils.castView(Utils.findRequiredView(source, R.id.img_circle, "field 'imgCircle'"), R.id.img_circle, "field 'imgCircle'", FloatDrawableView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        // The activity field gets btnDelete cast to LinearLayout, while this binding keeps the
        // uncast View. btnRetake below is handled the same way.
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", LinearLayout.class);
        this.btnDelete = view;
        view.setOnClickListener(new DeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_retake, "field 'btnRetake' and method 'onClick'");
        target.btnRetake = Utils.castView(view, R.id.btn_retake, "field 'btnRetake'", LinearLayout.class);
        this.btnRetake = view;
        view.setOnClickListener(new RetakeClickListener(target));
        target.viewPagerIndicator2 = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator2'"), R.id.viewPagerIndicator, "field 'viewPagerIndicator2'", ScrollingPagerIndicator.class);
        view = Utils.findRequiredView(source, R.id.layout_limit_scan, "field 'layoutLimitScan' and method 'onClick'");
        target.layoutLimitScan = view;
        this.layoutLimitScan = view;
        view.setOnClickListener(new LimitScanClickListener(target));
        target.txtUpgradeNow = Utils.castView(Utils.findRequiredView(source, R.id.txt_upgrade_now, "field 'txtUpgradeNow'"), R.id.txt_upgrade_now, "field 'txtUpgradeNow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtSkip, "field 'txtSkip' and method 'onClick'");
        // txtSkip is both a TextView field on the activity and a click target.
        target.txtSkip = Utils.castView(view, R.id.txtSkip, "field 'txtSkip'", TextView.class);
        this.txtSkip = view;
        view.setOnClickListener(new SkipClickListener(target));
        target.imgRecrop = Utils.castView(Utils.findRequiredView(source, R.id.imgRecrop, "field 'imgRecrop'"), R.id.imgRecrop, "field 'imgRecrop'", ImageView.class);
        target.txtRecrop = Utils.castView(Utils.findRequiredView(source, R.id.txtRecrop, "field 'txtRecrop'"), R.id.txtRecrop, "field 'txtRecrop'", TextView.class);
        // The description names only the method because the activity has no field for btn_re_crop,
        // so the listener is its only link to the activity.
        view = Utils.findRequiredView(source, R.id.btn_re_crop, "method 'onClick'");
        this.btnReCrop = view;
        view.setOnClickListener(new ReCropClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        this.imgBack = view;
        view.setOnClickListener(new BackClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
