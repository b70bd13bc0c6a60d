/*
 * Connects CrossInterActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id and casts it into the matching target
 * field. For the install, close and info views it also keeps the view in a field and attaches a
 * debouncing listener that forwards to target.onClick. The source view must already hold all five
 * ids.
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

public class CrossInterActivity_ViewBinding implements Unbinder {
  public final View installView;

  public final View closeView;

  public final View infoView;

  @UiThread
  public CrossInterActivity_ViewBinding(CrossInterActivity target, View source) {
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // One lookup serves both the tvInstall field and the click listener, and that same view is
    // stored in installView.
    view = Utils.findRequiredView(source, R.id.tv_install, "field 'tvInstall' and method 'onClick'");
    target.tvInstall = Utils.castView(view, R.id.tv_install, "field 'tvInstall'", TextView.class);
    installView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo' and method 'onClick'");
    target.imgInfo = Utils.castView(view, R.id.img_info, "field 'imgInfo'", ImageView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the bound fields and listeners in place and releases nothing.
   */
  @Override
  public void unbind() {
  }
}
