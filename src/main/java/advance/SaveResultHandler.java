package advance;

import io.reactivex.functions.Consumer;

/** Kind 1: the saved document goes on to the ad and the success screen. */
public final class SaveResultHandler implements Consumer<Object> {
    public final AdvancePresenter presenter;
    public final int kind;

    public SaveResultHandler(AdvancePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        presenter.view.onPdfCreated();
    }
}
