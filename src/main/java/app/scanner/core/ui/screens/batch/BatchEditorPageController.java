package app.scanner.core.ui.screens.batch;

import android.graphics.Point;
import android.graphics.PointF;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;
import com.obrinex.ez.scanner.screens.detect.PolygonView;

import java.util.List;

/**
 * A batch editor page's controller as the older crop polygon (screens.detect.PolygonView) reports
 * to it: the corners it settles on become the page's corners, and a moved corner marks the pages
 * changed.
 */
public class BatchEditorPageController implements PolygonView.PolygonListener {
    public final BatchEditorPageFragment fragment;

    public BatchEditorPageController(BatchEditorPageFragment fragment) {
        this.fragment = fragment;
    }

    public void onPointsChanged(List<Point> points) {
        PointF[] corners = new PointF[points.size()];
        for (int i = 0; i < corners.length; i++) corners[i] = new PointF(points.get(i));
        fragment.corners = corners;
    }

    public void onPointMoved() {
        fragment.activity.isChanged = true;
    }

    @Override
    public void onDragDone(int count, int maxPoint) {
    }
}
