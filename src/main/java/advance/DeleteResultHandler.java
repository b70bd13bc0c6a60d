/*
 * A Consumer that ends a deletion by telling the presenter's view the result is saved; the value
 * it receives is ignored.
 */
package advance;

import io.reactivex.functions.Consumer;

/** Kind 1: the deleted document's screen closes, telling its caller. */
public final class DeleteResultHandler implements Consumer<Object> {
    public final AdvancePresenter presenter;
    public final int kind;

    public DeleteResultHandler(AdvancePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // The presenter's view must be attached before this runs.
        presenter.view.onResultSaved();
    }
}
