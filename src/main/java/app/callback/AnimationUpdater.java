/*
 * Updates views on each ValueAnimator frame, choosing behavior by the kind code. Kind 0 moves a
 * DetectScanView's four outline corners from their previous positions toward new ones, rebuilds
 * its path from the drawn corners and invalidates the view so it redraws. Any other kind scales a
 * plain View by the animated value. Both branches expect the animator to produce Float values.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import com.obrinex.ez.scanner.screens.camera.DetectScanView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdater(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0: {
                DetectScanView scanView = (DetectScanView)this.target;
                // With fewer than four known corners in either list there is nothing to
                // interpolate from, so the target corners are drawn directly.
                if (scanView.drawnPoints.size() < 4 || scanView.previousPoints.size() < 4) {
                    scanView.drawnPoints = scanView.points;
                }
                else {
                    Object value = it.getAnimatedValue();
                    // At t = 0 the previous corner is kept and at t = 1 the new corner is reached.
                    float t = ((Float)value).floatValue();
                    int size = scanView.points.size();
                    int i = 0;
                    // Interpolate each corner from its previous position towards the new one
                    while (i < size) {
                        // Each coordinate is prev + t * (new - prev), cut to an int: prev x 100,
                        // new x 200, t 0.25 gives 125; prev 10, new 13, t 0.5 gives 11.5, stored
                        // as 11. drawnPoints and previousPoints need at least points.size()
                        // entries.
                        scanView.drawnPoints.set(i, new PointF((int)(scanView.previousPoints.get(i).x + t * (scanView.points.get(i).x - scanView.previousPoints.get(i).x)), (int)(scanView.previousPoints.get(i).y + t * (scanView.points.get(i).y - scanView.previousPoints.get(i).y))));
                        ++i;
                    }
                }
                // A fresh Path is built on each frame; the lines run back from corner 3 to corner
                // 0, and close() joins the shape.
                if (scanView.drawnPoints.size() == 4) {
                    final Path path = new Path();
                    scanView.path = path;
                    path.moveTo(scanView.drawnPoints.get(0).x, scanView.drawnPoints.get(0).y);
                    final Path path2 = scanView.path;
                    path2.moveTo(scanView.drawnPoints.get(1).x, scanView.drawnPoints.get(1).y);
                    final Path path3 = scanView.path;
                    path3.moveTo(scanView.drawnPoints.get(2).x, scanView.drawnPoints.get(2).y);
                    final Path path4 = scanView.path;
                    path4.moveTo(scanView.drawnPoints.get(3).x, scanView.drawnPoints.get(3).y);
                    final Path path5 = scanView.path;
                    path5.setFillType(Path.FillType.EVEN_ODD);
                    final Path path6 = scanView.path;
                    path6.lineTo(scanView.drawnPoints.get(3).x, scanView.drawnPoints.get(3).y);
                    final Path path7 = scanView.path;
                    path7.lineTo(scanView.drawnPoints.get(2).x, scanView.drawnPoints.get(2).y);
                    final Path path8 = scanView.path;
                    path8.lineTo(scanView.drawnPoints.get(1).x, scanView.drawnPoints.get(1).y);
                    final Path path9 = scanView.path;
                    path9.lineTo(scanView.drawnPoints.get(0).x, scanView.drawnPoints.get(0).y);
                    final Path path10 = scanView.path;
                    path10.close();
                }
                // Runs on every frame, so the view redraws even when the path was not rebuilt.
                scanView.invalidate();

                return;
            }
            default: {
                View delegate = (View) this.target;
                // A value of 1.2 draws the view at 120% width and height around its pivot point.
                float scale = ((Float)it.getAnimatedValue()).floatValue();
                View view = delegate;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
        }
    }
}
