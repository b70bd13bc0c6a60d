package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/**
 * View holder of layout_limit_scan, the bar with the remaining free scans that the camera, crop
 * and filter screens include.
 */
public final class BottomBarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView txtLimit;

    private BottomBarBinding(RelativeLayout rootView, AppCompatTextView txtLimit) {
        this.rootView = rootView;
        this.txtLimit = txtLimit;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BottomBarBinding bind(View rootView) {
        AppCompatTextView txtLimit = ViewBindings.findChildViewById(rootView, R.id.txt_limit);
        if (txtLimit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.txt_limit)));
        }
        return new BottomBarBinding((RelativeLayout) rootView, txtLimit);
    }
}
