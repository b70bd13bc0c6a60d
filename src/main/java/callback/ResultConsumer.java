/*
 * Delivers a bitmap decoded by a reactive pipeline to BatchEditorPageFragment.onBitmapLoaded,
 * together with the page it was decoded for.
 */
package callback;

import android.graphics.Bitmap;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import io.reactivex.functions.Consumer;

/** Kind 6: the decoded image goes into the batch page's crop view. */
public final class ResultConsumer implements Consumer<Bitmap> {
    public final int kind;
    public final BatchEditorPageFragment page;

    public ResultConsumer(int kind, BatchEditorPageFragment page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void accept(Bitmap bitmap) {
        BatchEditorPageFragment.onBitmapLoaded(bitmap, page);
    }
}
