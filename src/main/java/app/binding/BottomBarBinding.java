package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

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
        return new BottomBarBinding((RelativeLayout) rootView, Views.<AppCompatTextView>require(rootView, R.id.txt_limit));
    }
}
