/*
 * Forwards each accepted value to the presenter's handleRequest after casting it to
 * CaptureController.Request; any other type throws ClassCastException.
 */
package app.camera;

public final class ResultConsumer2 implements u1.a_2 {
    public final CropPageChangeListener presenter;

    public ResultConsumer2(CropPageChangeListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.handleRequest((CaptureController.Request) obj);
    }
}
