/*
 * Finds the four views named by @BindView in CrossActivity inside the given view and assigns them
 * to the activity's fields, checking that each has the expected type.
 */
package com.obrinex.ez.scanner.cross;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class CrossActivity_ViewBinding
    implements Unbinder
{
    @UiThread
    public CrossActivity_ViewBinding(CrossActivity crossActivity, View view)
    {
        // findRequiredView fails with the quoted field description if the id is missing, and
        // castView fails if the view is not of the given class.
        crossActivity.btnBack = Utils.castView(Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack'"), R.id.btnBack, "field 'btnBack'", ImageView.class);
        crossActivity.imgInhouse = Utils.castView(Utils.findRequiredView(view, R.id.img_inhouse, "field 'imgInhouse'"), R.id.img_inhouse, "field 'imgInhouse'", ImageView.class);
        crossActivity.rcvApp = Utils.castView(Utils.findRequiredView(view, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        crossActivity.layoutNoInternet = Utils.castView(Utils.findRequiredView(view, R.id.layout_no_internet, "field 'layoutNoInternet'"), R.id.layout_no_internet, "field 'layoutNoInternet'", LinearLayout.class);
    }

    /**
     * Unbinding does nothing here, so the activity's view fields are left as they are.
     */
    @Override
    public void unbind() {
    }
}
