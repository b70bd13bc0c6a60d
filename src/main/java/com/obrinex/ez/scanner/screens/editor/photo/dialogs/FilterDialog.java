/*
 * Shows a picker of four photo filters as radio buttons and applies the chosen one through the
 * presenter. Checking a button logs an analytics event picked by the button's numeric tag and
 * starts a Flowable that lets the presenter apply that filter. The result is delivered to the
 * presenter on the main thread, the other buttons are unchecked, and the dialog closes shortly
 * after. The presenter is set in the constructor, and the controller gets this dialog as its view
 * in initViews before load runs in initData.
 */
package com.obrinex.ez.scanner.screens.editor.photo.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.RadioButton;

import butterknife.BindViews;
import butterknife.OnCheckedChanged;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.AnalyticsEvent;
import common.base.sdk.analytics.AnalyticsManager;
import base.BaseDialog;
import com.docscanner.app.core.screens.editor.photo.FilterPresenter;
import app.scanner.core.ui.screens.editor.photo.dialogs.FilterController;
import app.scanner.core.ui.screens.editor.photo.dialogs.FilterView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FilterDialog extends BaseDialog implements FilterView {
  @BindViews({R.id.rdb_original, R.id.rdb_bw, R.id.rdb_gray_mode, R.id.rdb_magic_color})
  public List<RadioButton> radioButtonList;

  public FilterPresenter presenter;
  public FilterController controller;

  /**
   * The window gets a transparent background and a layout of MATCH_PARENT (-1) width by
   * WRAP_CONTENT (-2) height, so the dialog spans the screen width and is only as tall as its
   * content.
   */
  public FilterDialog(Activity activity, FilterPresenter presenter) {
    super(activity);
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(-1, -2);
    }
    this.presenter = presenter;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_filter;
  }

  @Override
  public void initViews() {
    controller.view = this;
  }

  @Override
  public void initData() {
    controller.load();
  }

  /**
   * This runs on every checked-state change, including unchecks, so only the button that became
   * checked does any work.
   */
  @OnCheckedChanged({R.id.rdb_original, R.id.rdb_bw, R.id.rdb_gray_mode, R.id.rdb_magic_color})
  public void onClick(RadioButton button) {
    if (button.isChecked()) {

      AnalyticsManager analyticsManager;
      AnalyticsEvent analyticsEvent;
      // The tag must be a numeric string, or parseInt throws; a value other than 0 to 3 logs no
      // event but still applies the filter.
      int tag = Integer.parseInt((String) button.getTag());
      switch (tag) {
        case 0:
            analyticsManager = AnalyticsManager.instance;
            analyticsEvent = new AnalyticsEvent("FilterDilg_Original_Clicked", new Bundle());
            // Logging goes through the static tracker, yet the call still requires the singleton
            // instance to be set.
            if (analyticsManager == null) {
              throw new NullPointerException();
            }
            AnalyticsManager.tracker.logEvent(analyticsEvent);
          break;
        case 1:
            analyticsManager = AnalyticsManager.instance;
            analyticsEvent = new AnalyticsEvent("FilterDilg_BW_Clicked", new Bundle());
            if (analyticsManager == null) {
              throw new NullPointerException();
            }
            AnalyticsManager.tracker.logEvent(analyticsEvent);
          break;
        case 2:
            analyticsManager = AnalyticsManager.instance;
            analyticsEvent = new AnalyticsEvent("FilterDilg_GrayMode_Clicked", new Bundle());
            if (analyticsManager == null) {
              throw new NullPointerException();
            }
            AnalyticsManager.tracker.logEvent(analyticsEvent);
          break;
        case 3:
            analyticsManager = AnalyticsManager.instance;
            analyticsEvent = new AnalyticsEvent("FilterDilg_MagicColorl_Clicked", new Bundle());
            if (analyticsManager == null) {
              throw new NullPointerException();
            }
            AnalyticsManager.tracker.logEvent(analyticsEvent);
          break;
      }
      FilterPresenter filterPresenter = presenter;
      String filterName = button.getText().toString();
      if (filterPresenter == null) {
        throw new NullPointerException();
      }
      // Applies the filter and hands the result back on the main thread
      Disposable disposable = Flowable.<Bitmap>create(emitter -> filterPresenter.applyFilter(tag, emitter),
          BackpressureStrategy.BUFFER)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bitmap -> filterPresenter.onFilterApplied(filterName, bitmap));
      // The subscription is registered with the presenter so its lifetime follows the presenter's
      // disposables rather than this dialog's.
      filterPresenter.compositeDisposable.add(disposable);
      for (RadioButton rdb : radioButtonList) {
        if (!rdb.equals(button)) {
          // Unchecking re-enters onClick for those buttons, and the isChecked guard makes those
          // calls return at once.
          rdb.setChecked(false);
        }
      }

      // The Handler uses the current thread's looper, and the 150 ms delay keeps the new check
      // visible briefly before the dialog closes.
      new Handler().postDelayed(this::dismiss, 150);
    }
  }
}
