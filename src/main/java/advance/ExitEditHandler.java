package advance;

import io.reactivex.functions.Consumer;

/** Leaving an edit: once the working copies are gone, the screen closes, telling its caller. */
public final class ExitEditHandler implements Consumer<Object> {
    public final AdvancePresenter presenter;

    public ExitEditHandler(AdvancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        presenter.view.onResultSaved();
    }
}
