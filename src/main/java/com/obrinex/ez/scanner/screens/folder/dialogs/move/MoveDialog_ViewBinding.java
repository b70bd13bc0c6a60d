/*
 * Obtains rcv_folder as a RecyclerView by passing the view, the id, the field label and
 * RecyclerView.class to d_2.c and then d_2.b; unbind() has an empty body.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.move;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import u5.d_2;

public class MoveDialog_ViewBinding implements Unbinder {

    public MoveDialog_ViewBinding(MoveDialog moveDialog, View view) {
        RecyclerView rcvFolder = d_2.b(d_2.c(view, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
