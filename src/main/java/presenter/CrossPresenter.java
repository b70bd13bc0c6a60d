package presenter;

/** Presenter of the cross-promotion screens; their content is their layout, so starting loads nothing. */
public class CrossPresenter {
    public ActivityContract view;

    public void start() {
    }
}
