/*
 * Fills the three view fields of a HighlightCommentAdapter.ViewHolder by looking each id up in its
 * row view and casting it.
 */
package com.obrinex.ez.scanner.screens.iap.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class HighlightCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
   @UiThread
   public HighlightCommentAdapter$ViewHolder_ViewBinding(HighlightCommentAdapter.ViewHolder holder, View view) {
      // Each lookup throws if the row lacks the id or the widget has another type; the quoted name
      // appears in that error.
      holder.imgThumb = Utils.castView(Utils.findRequiredView(view, R.id.img_person, "field 'imgThumb'"), R.id.img_person, "field 'imgThumb'", ImageView.class);
      holder.tvComment = Utils.castView(Utils.findRequiredView(view, R.id.tv_text_comment, "field 'tvComment'"), R.id.tv_text_comment, "field 'tvComment'", TextView.class);
      holder.tvAuthor = Utils.castView(Utils.findRequiredView(view, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
   }

   /**
    * Clears nothing, so the holder keeps its views.
    */
   @Override
   public void unbind() {
   }
}
