package task;

import android.graphics.Bitmap;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.util.concurrent.Callable;

import batcheditor.BatchEditorPresenter;

/** Kind 6: a batch page's image, decoded upright, its corners found the first time. */
public final class SourceCallable implements Callable<Bitmap> {
    public final int kind;
    public final BatchEditorPageFragment page;

    public SourceCallable(int kind, BatchEditorPageFragment page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Bitmap call() throws Exception {
        return BatchEditorPresenter.decodePage(page);
    }
}
