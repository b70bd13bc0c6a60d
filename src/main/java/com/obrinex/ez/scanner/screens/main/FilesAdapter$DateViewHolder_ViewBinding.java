/*
 * Binds a date header holder's text field to the txtGroupTime view, failing at construction when
 * the layout lacks that view or it is of another type; unbind has nothing to clear because no
 * listeners are attached.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class FilesAdapter$DateViewHolder_ViewBinding implements Unbinder {
    public FilesAdapter$DateViewHolder_ViewBinding(FilesAdapter.DateViewHolder dateViewHolder, View view) {
        dateViewHolder.txtText = Utils.castView(Utils.findRequiredView(view, R.id.txtGroupTime, "field 'txtText'"), R.id.txtGroupTime, "field 'txtText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
