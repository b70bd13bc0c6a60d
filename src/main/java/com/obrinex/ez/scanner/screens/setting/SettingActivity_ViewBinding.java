/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. It also gives the ten clickable views a debounced listener that forwards to
 * target.onClick. Those clickable views are kept in this object's own fields so that unbind can
 * detach their listeners, after which unbind clears every target field and refuses a second call.
 */
package com.obrinex.ez.scanner.screens.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is how a repeated unbind is detected.
   */
  public SettingActivity target;

  /**
   * Click views are held here separately because most of them have no field on the activity, and
   * unbind still has to reach them to remove listeners.
   */
  public View viewImgBack;

  public View viewPageSize;

  public View viewDefaultProcess;

  public View viewLanguage;

  public View viewPolicy;

  public View viewMoreApp;

  public View viewRateApp;

  public View viewShareApp;

  public View viewFeedback;

  public View viewDownloadOrcLanguage;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is absent from source, so
    // a layout missing any of these views fails during binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView throws in the same way when the view found is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handed on
    // and the main thread has moved on, so a quick double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which combines the lookup and the
    // type check in one call.
    target.txtNameFile = Utils.findRequiredViewAsType(source, R.id.txt_name_file, "field 'txtNameFile'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
    target.txtGeneral = Utils.findRequiredViewAsType(source, R.id.txt_general, "field 'txtGeneral'", TextView.class);
    target.txtDefaultPageSize = Utils.findRequiredViewAsType(source, R.id.txt_default_page_size, "field 'txtDefaultPageSize'", TextView.class);
    target.txtDefaultProcess = Utils.findRequiredViewAsType(source, R.id.txt_default_process, "field 'txtDefaultProcess'", TextView.class);
    target.layoutGeneral = Utils.findRequiredViewAsType(source, R.id.layout_general, "field 'layoutGeneral'", RelativeLayout.class);
    target.txtOrc = Utils.findRequiredViewAsType(source, R.id.txt_orc, "field 'txtOrc'", TextView.class);
    target.txtDownloadOrcLanguage = Utils.findRequiredViewAsType(source, R.id.txt_download_orc_language, "field 'txtDownloadOrcLanguage'", TextView.class);
    target.layoutOrc = Utils.findRequiredViewAsType(source, R.id.layout_orc, "field 'layoutOrc'", RelativeLayout.class);
    target.txtSupport = Utils.findRequiredViewAsType(source, R.id.txt_support, "field 'txtSupport'", TextView.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'txtPolicy'", TextView.class);
    target.txtDefaultLanguage = Utils.findRequiredViewAsType(source, R.id.txt_default_language, "field 'txtDefaultLanguage'", TextView.class);
    target.txtMoreApp = Utils.findRequiredViewAsType(source, R.id.txt_more_app, "field 'txtMoreApp'", TextView.class);
    target.txtRateApp = Utils.findRequiredViewAsType(source, R.id.txt_rate_app, "field 'txtRateApp'", TextView.class);
    target.txtShareApp = Utils.findRequiredViewAsType(source, R.id.txt_share_app, "field 'txtShareApp'", TextView.class);
    target.txtFeedBack = Utils.findRequiredViewAsType(source, R.id.txt_feed_back, "field 'txtFeedBack'", TextView.class);
    target.layoutSupport = Utils.findRequiredViewAsType(source, R.id.layout_support, "field 'layoutSupport'", LinearLayout.class);
    // These rows only need a click listener, so the description names just the method, and the
    // view is kept only in this object.
    view = Utils.findRequiredView(source, R.id.layout_page_size, "method 'onClick'");
    viewPageSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_default_process, "method 'onClick'");
    viewDefaultProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_language, "method 'onClick'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_download_orc_language, "method 'onClick'");
    viewDownloadOrcLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_policy, "method 'onClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_app, "method 'onClick'");
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate_app, "method 'onClick'");
    viewRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_app, "method 'onClick'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are reset, so any later call trips the check above.
    this.target = null;

    // Nulls every bound field so that the activity no longer holds its views after unbinding.
    target.imgBack = null;
    target.txtNameFile = null;
    target.appBar = null;
    target.txtGeneral = null;
    target.txtDefaultPageSize = null;
    target.txtDefaultProcess = null;
    target.layoutGeneral = null;
    target.txtOrc = null;
    target.txtDownloadOrcLanguage = null;
    target.layoutOrc = null;
    target.txtSupport = null;
    target.txtPolicy = null;
    target.txtDefaultLanguage = null;
    target.txtMoreApp = null;
    target.txtRateApp = null;
    target.txtShareApp = null;
    target.txtFeedBack = null;
    target.layoutSupport = null;

    // Removing the listeners drops the anonymous classes that reach the activity through target;
    // then the view references themselves are released.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewPageSize.setOnClickListener(null);
    viewPageSize = null;
    viewDefaultProcess.setOnClickListener(null);
    viewDefaultProcess = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewDownloadOrcLanguage.setOnClickListener(null);
    viewDownloadOrcLanguage = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
    viewRateApp.setOnClickListener(null);
    viewRateApp = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
