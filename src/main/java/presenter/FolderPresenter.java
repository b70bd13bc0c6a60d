package presenter;

import io.reactivex.disposables.CompositeDisposable;

/** A presenter of the older document screens: disposables holds the jobs it runs for its screen. */
public class FolderPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
