/*
 * Binds SubscriptionTermsActivity's back icon and its two content text views from the layout by
 * id, casting each to its field type. No listeners are set here, because the activity wires the
 * back click itself. unbind leaves the fields in place.
 */
package com.obrinex.ez.scanner.customview.subcriptionterm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class SubscriptionTermsActivity_ViewBinding implements Unbinder {
  @UiThread
  public SubscriptionTermsActivity_ViewBinding(SubscriptionTermsActivity target, View source) {
    target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtContent3 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content3, "field 'txtContent3'"), R.id.txt_content3, "field 'txtContent3'", TextView.class);
    target.txtContent4 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content4, "field 'txtContent4'"), R.id.txt_content4, "field 'txtContent4'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
