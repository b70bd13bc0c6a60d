/*
 * Wires an AdvanceActivity to its inflated layout: each required view is looked up by id in
 * source, cast where the target field has a specific type, and stored on the activity. Six of them
 * (filter layout, save, loading, limit scan, back, rotate) also get a debounced listener that
 * forwards to the activity's onClick, and those six views are kept in this object's final fields.
 * Lookups run in the constructor, so the layout must already be in source; a missing id or wrong
 * type stops the binding with an IllegalStateException from Utils.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import butterknife.internal.Utils;

public class AdvanceActivity_ViewBinding implements Unbinder {
  /**
   * One field per view that received a forwarding listener, each set once in the constructor.
   */
  public final View layoutFilterView;
  
  public final View saveView;
  
  public final View loadingView;
  
  public final View limitScanView;
  
  public final View backView;
  
  public final View rotateView;
  
  public AdvanceActivity_ViewBinding(final AdvanceActivity target, View source) {
    target.rcvFilter = Utils.castView(Utils.findRequiredView(source, R.id.rcv_filter, "field 'rcvFilter'"), R.id.rcv_filter, "field 'rcvFilter'", RecyclerView.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // Reused for each clickable view, because each one must be both stored on the target and held
    // in a final field here.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = view;
    this.layoutFilterView = view;
    view.setOnClickListener(new LayoutFilterClickListener(target));
    target.txtPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    // Only btnSave is cast to TextView; the other clickable views stored on the target stay plain
    // View.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    this.saveView = view;
    view.setOnClickListener(new SaveClickListener(target));
    view = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView' and method 'onClick'");
    target.loadingView = view;
    this.loadingView = view;
    view.setOnClickListener(new LoadingViewClickListener(target));
    target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
    target.imgFontPage = Utils.castView(Utils.findRequiredView(source, R.id.img_font_page, "field 'imgFontPage'"), R.id.img_font_page, "field 'imgFontPage'", ImageView.class);
    target.imgBackPage = Utils.castView(Utils.findRequiredView(source, R.id.img_back_page, "field 'imgBackPage'"), R.id.img_back_page, "field 'imgBackPage'", ImageView.class);
    target.layoutBody = Utils.castView(Utils.findRequiredView(source, R.id.layout_body, "field 'layoutBody'"), R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.viewPagerIndicator2 = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator2'"), R.id.viewPagerIndicator, "field 'viewPagerIndicator2'", ScrollingPagerIndicator.class);
    // The limit-scan layout goes to the same onClick as the other buttons; only the clicked view
    // tells the handlers apart.
    view = Utils.findRequiredView(source, R.id.layout_limit_scan, "field 'layoutLimitScan' and method 'onClick'");
    target.layoutLimitScan = view;
    this.limitScanView = view;
    view.setOnClickListener(new LayoutLimitScanClickListener(target));
    target.txtUpgradeNow = Utils.castView(Utils.findRequiredView(source, R.id.txt_upgrade_now, "field 'txtUpgradeNow'"), R.id.txt_upgrade_now, "field 'txtUpgradeNow'", TextView.class);
    // Back and rotate are only click sources: the activity gets no field for them, just the
    // forwarded onClick.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onClick'");
    this.rotateView = view;
    view.setOnClickListener(new RotateClickListener(target));
  }

    /**
     * Does nothing: the activity's fields and all six listeners stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }
}
