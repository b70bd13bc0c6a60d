/*
 * Resolves the btn_not_really view inside the given source view and casts it to a LinearLayout;
 * the unbind method has no work to do.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class RateSettingDialog_ViewBinding implements Unbinder {
    @UiThread
    public RateSettingDialog_ViewBinding(RateSettingDialog target, View source) {
        View view;
        // findRequiredView throws with this description in its message when the id is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.btn_not_really, "field 'btnNotReally' and method 'onClick'");
        LinearLayout btnNotReally = Utils.castView(view, R.id.btn_not_really, "field 'btnNotReally'", LinearLayout.class);
        // Binding always ends in a NullPointerException.
        throw null;
    }

    @Override
    public void unbind() {
    }
}
