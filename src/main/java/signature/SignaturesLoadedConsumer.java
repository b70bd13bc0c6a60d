/*
 * Passes the list left after a delete to the presenter's screen.
 */
package signature;

import com.obrinex.ez.scanner.model.Signature;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/** Hands the signatures left after a delete to the screen. */
public final class SignaturesLoadedConsumer implements Consumer<ArrayList<Signature>> {
    public final SignaturePresenter presenter;

    public SignaturesLoadedConsumer(SignaturePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Requires presenter.view to be a SignatureView; a null view or another type throws here.
     */
    @Override
    public void accept(ArrayList<Signature> rest) {
        ((SignatureView) presenter.view).onSignaturesLoaded(rest);
    }
}
