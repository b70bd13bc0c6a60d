/*
 * Connects the dialog to its inflated layout. It looks up the four filter radio buttons, and each
 * button's checked-change listener forwards the button, cast to RadioButton, to the dialog's
 * onClick. The same four views fill the dialog's radioButtonList. unbind drops the held references
 * and can run only once.
 */
package com.obrinex.ez.scanner.screens.editor.photo.dialogs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FilterDialog_ViewBinding implements Unbinder {
  public FilterDialog target;

  public View viewOriginal;

  public View viewBw;

  public View viewGrayMode;

  public View viewMagicColor;

  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // method it was meant for.
    view = Utils.findRequiredView(source, R.id.rdb_original, "method 'onClick'");
    viewOriginal = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // castParam casts the CompoundButton to RadioButton and fails with a message naming
        // onCheckedChanged and onClick if the view has another type.
        target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdb_bw, "method 'onClick'");
    viewBw = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdb_gray_mode, "method 'onClick'");
    viewGrayMode = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdb_magic_color, "method 'onClick'");
    viewMagicColor = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onClick(Utils.castParam(button, "onCheckedChanged", 0, "onClick", 0, RadioButton.class));
      }
    });
    // The list follows this order: original, black and white, gray mode, magic color. Required
    // lookups never return null, so the null filtering leaves all four entries.
    target.radioButtonList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rdb_original, "field 'radioButtonList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rdb_bw, "field 'radioButtonList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rdb_gray_mode, "field 'radioButtonList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rdb_magic_color, "field 'radioButtonList'", RadioButton.class));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call hit the guard and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOriginal = null;
    viewBw = null;
    viewGrayMode = null;
    viewMagicColor = null;
  }
}
