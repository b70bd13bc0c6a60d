/*
 * Binds PermissionDialog's title, content, allow and image views from the inflated layout and
 * attaches click listeners for the allow and cancel controls. Each lookup goes through
 * ButterKnife's findRequiredView, which throws if the id is absent, and castView, which checks the
 * view type. The string arguments only describe the field or method in that error. The cancel
 * image is looked up solely for its listener. unbind is empty, so the fields stay assigned and the
 * listeners stay attached.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class PermissionDialog_ViewBinding implements Unbinder {
    public final View allowView;
    public final View cancelView;

    public PermissionDialog_ViewBinding(PermissionDialog permissionDialog, View view) {
        permissionDialog.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        permissionDialog.txtContent1 = Utils.castView(Utils.findRequiredView(view, R.id.txt_content1, "field 'txtContent1'"), R.id.txt_content1, "field 'txtContent1'", TextView.class);
        permissionDialog.txtContent2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_content2, "field 'txtContent2'"), R.id.txt_content2, "field 'txtContent2'", TextView.class);
        // This single lookup serves two roles, as the txtAllow field and as the allow listener's
        // target, so both refer to the same view.
        View findRequiredView = Utils.findRequiredView(view, R.id.txt_allow, "field 'txtAllow' and method 'onClick'");
        permissionDialog.txtAllow = Utils.castView(findRequiredView, R.id.txt_allow, "field 'txtAllow'", TextView.class);
        allowView = findRequiredView;
        allowView.setOnClickListener(new PermissionAllowClickListener(permissionDialog));
        permissionDialog.imagePermission = Utils.castView(Utils.findRequiredView(view, R.id.image_permission, "field 'imagePermission'"), R.id.image_permission, "field 'imagePermission'", ImageView.class);
        cancelView = Utils.findRequiredView(view, R.id.imgCancel, "method 'onClick'");
        // The dialog's onClick then reads imgCancel from the passed view's id to choose the cancel
        // branch.
        cancelView.setOnClickListener(new PermissionCancelClickListener(permissionDialog));
    }

    @Override
    public void unbind() {
    }
}
