/*
 * Binds FragmentSaleIAP's layout views to its fields and wires the close image and continue button
 * to CloseClick and BuyClick. Each view is fetched with ButterKnife's Utils.findRequiredView,
 * which throws IllegalStateException with the description text when the id is missing. castView
 * does the same when the view has the wrong type. The binding keeps the target and the two
 * clickable views, so unbind can null every field and detach both listeners, and a second unbind
 * call fails.
 */
package com.obrinex.ez.scanner.screens.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FragmentSaleIAP_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind checks it to refuse a second call.
   */
  private FragmentSaleIAP target;

  /**
   * Kept apart from the fragment's fields, so unbind can still remove the listeners after nulling
   * those fields.
   */
  public View viewImgClose;
  public View viewBtnContinue;

  @UiThread
  public FragmentSaleIAP_ViewBinding(FragmentSaleIAP target, View source) {
    this.target = target;

    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    // Looked up once and used for both the imgClose field and the close listener.
    View img_close = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClose'");
    target.imgClose = Utils.castView(img_close, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = img_close;
    // CloseClick holds the fragment, so the view keeps the fragment reachable until unbind removes
    // this listener.
    viewImgClose.setOnClickListener(new CloseClick(target));
    target.imgTop = Utils.castView(Utils.findRequiredView(source, R.id.img_top, "field 'imgTop'"), R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPricePerMonth = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_per_month, "field 'tvPricePerMonth'"), R.id.tv_price_per_month, "field 'tvPricePerMonth'", TextView.class);
    target.tvRenew = Utils.castView(Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew'"), R.id.tv_renew, "field 'tvRenew'", TextView.class);
    // Like the close image, this one view serves both the btnContinue field and the BuyClick
    // listener.
    View btn_continue = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onBuyIAP'");
    target.btnContinue = Utils.castView(btn_continue, R.id.btn_continue, "field 'btnContinue'", RelativeLayout.class);
    viewBtnContinue = btn_continue;
    viewBtnContinue.setOnClickListener(new BuyClick(target));
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", RelativeLayout.class);
    target.txtBuy = Utils.castView(Utils.findRequiredView(source, R.id.txt_buy, "field 'txtBuy'"), R.id.txt_buy, "field 'txtBuy'", TextView.class);
    target.txtPolicy = Utils.castView(Utils.findRequiredView(source, R.id.txt_policy, "field 'txtPolicy'"), R.id.txt_policy, "field 'txtPolicy'", TextView.class);
    target.lottieAnimation = Utils.castView(Utils.findRequiredView(source, R.id.lottieAnimation, "field 'lottieAnimation'"), R.id.lottieAnimation, "field 'lottieAnimation'", LottieAnimationView.class);
  }

  /**
   * Clears the fragment's view fields and both click listeners.
   */
  @Override
  public void unbind() {
    FragmentSaleIAP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before anything else, which is what makes any later unbind call
    // throw.
    this.target = null;

    target.tvCount = null;
    target.imgClose = null;
    target.imgTop = null;
    target.tvContent = null;
    target.tvPricePerMonth = null;
    target.tvRenew = null;
    target.btnContinue = null;
    target.loader = null;
    target.txtBuy = null;
    target.txtPolicy = null;
    target.lottieAnimation = null;

    // Detaching drops CloseClick's and BuyClick's references to the fragment, so the views no
    // longer keep it reachable.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
