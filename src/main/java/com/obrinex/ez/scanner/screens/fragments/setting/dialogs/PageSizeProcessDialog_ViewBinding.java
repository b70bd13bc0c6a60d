/*
 * Looks up the filter list and the Done text in the dialog's inflated view, stores them on the
 * dialog and routes Done clicks through DoneClickListener. findRequiredView throws if an id is
 * absent, and castView throws if the view has the wrong type. The Done view is kept so unbind can
 * remove its listener.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class PageSizeProcessDialog_ViewBinding implements Unbinder {

    public PageSizeProcessDialog_ViewBinding(PageSizeProcessDialog target, View view) {
        target.rcvDefaultFilter = Utils.castView(Utils.findRequiredView(view, R.id.rcv_default_filter, "field 'rcvDefaultFilter'"), R.id.rcv_default_filter, "field 'rcvDefaultFilter'", RecyclerView.class);
        View txtDone = Utils.findRequiredView(view, R.id.txt_done, "field 'txtDone' and method 'onDoneClick'");
        target.txtDone = Utils.castView(txtDone, R.id.txt_done, "field 'txtDone'", TextView.class);
        doneView = txtDone;
        txtDone.setOnClickListener(new DoneClickListener(target));
    }

    @Override
    public void unbind() {
        doneView.setOnClickListener(null);
    }

    public final View doneView;
}
