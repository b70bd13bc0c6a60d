/*
 * Connects a ReasonCancelFragment to its inflated layout: it looks up each view by id, casts it
 * into the fragment's fields and attaches click listeners that all call onViewClicked. The View
 * references are kept so unbind can detach those listeners later. unbind also nulls the fragment's
 * view fields and forgets the fragment, so a second call does nothing.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ReasonCancelFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear their click listeners; img_back has no fragment field, so
   * imgBackView is its only reference here.
   */
  public final View layout1View;
  public final View layout2View;
  public final View layout3View;
  public final View layout4View;
  public final View layout5View;
  public final View layout6View;
  public final View layout7View;
  public final View tvContinueView;
  public final View imgBackView;
  /**
   * Nulled by unbind, which makes any later unbind call return early.
   */
  private ReasonCancelFragment target;

  public ReasonCancelFragment_ViewBinding(ReasonCancelFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, and castView throws if the view is not a LinearLayout, so a layout mismatch fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    layout1View = view;
    // Each row gets its own listener class, but all of them forward to the same onViewClicked,
    // which tells the rows apart by view id.
    view.setOnClickListener(new Layout1ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new Layout2ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    layout3View = view;
    view.setOnClickListener(new Layout3ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout_4, "field 'layout4'", LinearLayout.class);
    layout4View = view;
    view.setOnClickListener(new Layout4ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_5, "field 'layout5' and method 'onViewClicked'");
    target.layout5 = Utils.castView(view, R.id.layout_5, "field 'layout5'", LinearLayout.class);
    layout5View = view;
    view.setOnClickListener(new Layout5ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_6, "field 'layout6' and method 'onViewClicked'");
    target.layout6 = Utils.castView(view, R.id.layout_6, "field 'layout6'", LinearLayout.class);
    layout6View = view;
    view.setOnClickListener(new Layout6ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_7, "field 'layout7' and method 'onViewClicked'");
    target.layout7 = Utils.castView(view, R.id.layout_7, "field 'layout7'", LinearLayout.class);
    layout7View = view;
    view.setOnClickListener(new Layout7ClickListener(target));
    // Checkboxes get no click listener here; they change by their own taps or by a row toggle, and
    // their change listeners are attached in initView.
    target.checkBox1 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_1, "field 'checkBox1'"), R.id.checkbox_1, "field 'checkBox1'", CheckBox.class);
    target.checkBox2 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_2, "field 'checkBox2'"), R.id.checkbox_2, "field 'checkBox2'", CheckBox.class);
    target.checkBox3 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_3, "field 'checkBox3'"), R.id.checkbox_3, "field 'checkBox3'", CheckBox.class);
    target.checkBox4 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_4, "field 'checkBox4'"), R.id.checkbox_4, "field 'checkBox4'", CheckBox.class);
    target.checkBox5 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_5, "field 'checkBox5'"), R.id.checkbox_5, "field 'checkBox5'", CheckBox.class);
    target.checkBox6 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_6, "field 'checkBox6'"), R.id.checkbox_6, "field 'checkBox6'", CheckBox.class);
    target.checkBox7 = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_7, "field 'checkBox7'"), R.id.checkbox_7, "field 'checkBox7'", CheckBox.class);
    // tvContinue is both a field and a click source, so its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new TvContinueClickListener(target));
    // Only a listener is bound to img_back; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new ImgBackClickListener(target));
  }
  @Override
  public void unbind() {
    ReasonCancelFragment target = this.target;
    // Guards against repeated unbind calls.
    if (target == null) return;
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be released while the
    // fragment object lives on.
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.layout7 = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
    target.checkBox5 = null;
    target.checkBox6 = null;
    target.checkBox7 = null;
    target.tvContinue = null;

    // Detaching the listeners breaks the link from the views back to the fragment that each
    // listener holds.
    layout1View.setOnClickListener(null);
    layout2View.setOnClickListener(null);
    layout3View.setOnClickListener(null);
    layout4View.setOnClickListener(null);
    layout5View.setOnClickListener(null);
    layout6View.setOnClickListener(null);
    layout7View.setOnClickListener(null);
    tvContinueView.setOnClickListener(null);
    imgBackView.setOnClickListener(null);
  }
}
