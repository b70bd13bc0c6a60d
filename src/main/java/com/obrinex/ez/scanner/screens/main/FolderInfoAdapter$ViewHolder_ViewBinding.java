/*
 * Wires one folder-list row to its holder by looking up three child views by id and storing them
 * on the holder's fields. It also routes taps and long presses on the whole row to the holder's
 * handlers, until unbind detaches both listeners.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class FolderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public FolderInfoAdapter$ViewHolder_ViewBinding(final FolderInfoAdapter.ViewHolder target, View source) {
        // Each lookup fails with the quoted field description if the id is absent from the row or
        // is not of the expected view class.
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.txtText = Utils.castView(Utils.findRequiredView(source, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        target.layoutItem = Utils.castView(Utils.findRequiredView(source, R.id.info_view, "field 'layoutItem'"), R.id.info_view, "field 'layoutItem'", RelativeLayout.class);
        rootView = source;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one quick double tap opens a folder once.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        source.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onLongClick(p0);
                // Returning true consumes the long press whether or not the holder acted on it, so
                // no plain click follows it.
                return true;
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners are cleared; the holder keeps its view fields. A second unbind call
        // would dereference the now-null rootView.
        rootView.setOnClickListener(null);
        rootView.setOnLongClickListener(null);
        rootView = null;
    }

    public View rootView;
}
