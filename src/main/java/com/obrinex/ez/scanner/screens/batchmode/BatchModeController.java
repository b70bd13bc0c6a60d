package com.obrinex.ez.scanner.screens.batchmode;

import android.graphics.PointF;

import com.obrinex.ez.scanner.customview.detect.PolygonView;

import java.util.ArrayList;

/**
 * A batch page's crop view reports here: the corners it moves become the page's corners (in
 * bitmap pixels), and the screen's loupe follows the dragged handle.
 */
public final class BatchModeController implements PolygonView.Listener {
    public final BatchEditorPageFragment page;

    public BatchModeController(BatchEditorPageFragment page) {
        this.page = page;
    }

    @Override
    public void onDetectedChanged(boolean detected) {
        page.detected = detected;
    }

    @Override
    public void onCornersStarted() {
    }

    @Override
    public void onCornersMoved(ArrayList<PointF> points) {
        page.corners = points.toArray(new PointF[0]);
    }

    /** A handle is taken: the pages have changed. */
    @Override
    public void onCornersCleared() {
        page.activity.isChanged = true;
    }

    @Override
    public void onCornersConfirmed(ArrayList<PointF> points) {
        page.corners = points.toArray(new PointF[0]);
    }

    /** The loupe follows the dragged handle; (-1, -1) hides it. */
    @Override
    public void onCornerTapped(double x, double y) {
        page.activity.imgCircle.setOffsetX(x);
        page.activity.imgCircle.setOffsetY(y);
        page.activity.imgCircle.invalidate();
    }
}
