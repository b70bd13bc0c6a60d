package batcheditor;

import android.widget.Toast;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Next: each page is written cropped to its corners and turned (off the main thread); then the
 * interstitial shows if one is loaded, and the editor goes on to text recognition or the filter
 * screen.
 */
public class SavePagesObserver implements Observer<BatchEditorPageFragment> {
    public final BatchEditorPresenter presenter;
    public final BatchEditorActivity activity;
    public final boolean crop;
    /** The first page that could not be written; the rest are still tried. */
    public Exception failure;

    public SavePagesObserver(BatchEditorPresenter presenter, int documentEditMode, BatchEditorActivity activity) {
        this(presenter, documentEditMode, activity, true);
    }

    public SavePagesObserver(BatchEditorPresenter presenter, int documentEditMode, BatchEditorActivity activity, boolean crop) {
        this.presenter = presenter;
        this.activity = activity;
        this.crop = crop;
    }

    public static void goOn(BatchEditorActivity activity) {
        if (activity.recognizeText) {
            BatchEditorActivity.openTextRecognition(activity);
        } else {
            BatchEditorActivity.openAdvance(activity);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(BatchEditorPageFragment page) {
        try {
            BatchEditorPresenter.savePage(page, crop);
        } catch (Exception e) {
            if (failure == null) failure = e;
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> {
            BatchEditorActivity.hideLoading(activity);
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onComplete() {
        if (failure != null) {
            onError(failure);
            return;
        }
        activity.runOnUiThread(() -> {
            activity.onFinishCrop();
            if (!activity.interstitialAd.tryShowInterAd()) goOn(activity);
        });
    }
}
