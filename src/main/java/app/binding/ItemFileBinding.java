/*
 * Builds a view-binding holder for one file row by inflating item_list_file and looking up each
 * required child by id. inflate checks the children one at a time, in a fixed order. It either
 * returns a fully filled binding or throws naming the first id it could not find. The holder then
 * only exposes the found views as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.R;
import androidx.viewbinding.ViewBindings;

public final class ItemFileBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgOptionsFile;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * This is the same view as root, because inflate passes the root cast to RelativeLayout for
   * both.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtNameFile;

  @NonNull
  public final AppCompatTextView txtPage;

  public ItemFileBinding(@NonNull RelativeLayout root, @NonNull RoundedImageView imgIcon,
      @NonNull AppCompatImageView imgOptionsFile, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatImageView imgShare, @NonNull RelativeLayout layout,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtNameFile,
      @NonNull AppCompatTextView txtPage) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.imgOptionsFile = imgOptionsFile;
    this.imgSelect = imgSelect;
    this.imgShare = imgShare;
    this.layout = layout;
    this.txtDate = txtDate;
    this.txtNameFile = txtNameFile;
    this.txtPage = txtPage;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is not attached even when a parent is given, since the parent only supplies layout
    // parameters. The caller must add the row itself.
    View root = inflater.inflate(R.LayoutRes.item_list_file, parent, false);
    // i always holds the id being checked, so when a lookup fails it still names that id for the
    // error message.
    int i = R.ViewIds.img_icon;
    RoundedImageView imgIcon = (RoundedImageView) ViewBindings.findChildViewById(root, i);
    if (imgIcon != null) {
      i = R.ViewIds.img_options_file;
      AppCompatImageView imgOptionsFile = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
      if (imgOptionsFile != null) {
        i = R.ViewIds.img_select;
        AppCompatImageView imgSelect = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
        if (imgSelect != null) {
          i = R.ViewIds.img_share;
          AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
          if (imgShare != null) {
            // infoView, layoutEnd and layoutInfo are looked up only to prove they exist, and none
            // is kept in the binding.
            i = R.ViewIds.info_view;
            RelativeLayout infoView = (RelativeLayout) ViewBindings.findChildViewById(root, i);
            if (infoView != null) {
              i = R.ViewIds.layout_end;
              RelativeLayout layoutEnd = (RelativeLayout) ViewBindings.findChildViewById(root, i);
              if (layoutEnd != null) {
                i = R.ViewIds.layout_info;
                LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(root, i);
                if (layoutInfo != null) {
                  // The root is cast rather than searched for, so a layout whose root is not a
                  // RelativeLayout fails with ClassCastException.
                  RelativeLayout layout = (RelativeLayout) root;
                  i = R.ViewIds.txt_date;
                  AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                  if (txtDate != null) {
                    i = R.ViewIds.txt_name_file;
                    AppCompatTextView txtNameFile = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                    if (txtNameFile != null) {
                      i = R.ViewIds.txt_page;
                      AppCompatTextView txtPage = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                      if (txtPage != null) {
                        return new ItemFileBinding((RelativeLayout) root, imgIcon, imgOptionsFile, imgSelect, imgShare, layout, txtDate, txtNameFile, txtPage);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if img_icon and img_options_file are
    // found but img_select is not, i still holds img_select's id and the message ends with that
    // resource's name.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
