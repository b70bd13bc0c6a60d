/*
 * On each state callback it ignores the integer and posts a ViewActionRunnable built with id 0 and
 * this listener to the executor returned by j().
 */
package app.camera;

public final class StateCallbackListener extends b0.h_2 {

    public final CropPageChangeListener owner;

    public StateCallbackListener(CropPageChangeListener cropPageChangeListener) {
        this.owner = cropPageChangeListener;
    }

    @Override // b0.h_2
    public final void d(int i) {
        ad.j_2.j().execute(new ViewActionRunnable(0, this));
    }
}
