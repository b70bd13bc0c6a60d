/*
 * Connects ManageSubActivity to its layout. It looks up the required views in the source view,
 * stores the text views in the activity's fields, and routes clicks on the cancel, back and
 * contact views to the activity's onViewClicked. It keeps the clickable views in its own fields.
 */
package com.obrinex.ez.scanner.screens.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageSubActivity_ViewBinding implements Unbinder {
    public final View cancelSubView;
    public final View backView;
    public final View contactUsView;

    public ManageSubActivity_ViewBinding(final ManageSubActivity activity, View source) {
        // findRequiredView fails with an error that names the field when the id is absent from the
        // layout, and castView fails when the view is not a TextView.
        activity.txtTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'", TextView.class);
        activity.txtTimeEnd = Utils.castView(Utils.findRequiredView(source, R.id.txt_time_end, "field 'txtTimeEnd'"), R.id.txt_time_end, "field 'txtTimeEnd'", TextView.class);
        View view;
        // This one view is both stored in the txtCancelSub field and given a click listener.
        view = Utils.findRequiredView(source, R.id.txt_cancel_sub, "field 'txtCancelSub' and method 'onViewClicked'");
        activity.txtCancelSub = Utils.castView(view, R.id.txt_cancel_sub, "field 'txtCancelSub'", TextView.class);
        cancelSubView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // cannot push the cancel fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The back image needs no field, because it only has to forward clicks.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_contact_us, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
