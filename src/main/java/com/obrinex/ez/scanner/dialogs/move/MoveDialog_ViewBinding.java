/*
 * Assigns MoveDialog's rcvFolder and txtAlert from the inflated layout and wires btn_cancel to
 * MoveDialog.onClick through MoveCancelClickListener. Every view is required, so a missing or
 * wrongly typed view fails during binding. unbind clears only the cancel listener and leaves both
 * fields assigned.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class MoveDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the listener it set.
     */
    public final View cancelView;

    public MoveDialog_ViewBinding(MoveDialog moveDialog, View view) {
        moveDialog.rcvFolder = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        moveDialog.txtAlert = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_alert, "field 'txtAlert'"), R.id.txt_alert, "field 'txtAlert'", TextView.class);
        cancelView = ViewFinder.findRequiredView(view, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new MoveCancelClickListener(moveDialog));
    }

    @Override
    public void unbind() {
        cancelView.setOnClickListener(null);
    }
}
