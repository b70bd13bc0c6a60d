/*
 * This is the last step of saving the selected pages. It receives the list of results, then, on
 * the main thread, tells the screen the save is done and can show a toast with the count.
 */
package pdfpreview;

import android.widget.Toast;

import com.obrinex.ez.scanner.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** The pages were saved: the screen clears its selection and, when asked, tells how many were saved. */
public final class SaveImagesObserver implements Consumer<List<String>> {
    public final PreviewPdfPresenter presenter;
    public final boolean showResult;

    public SaveImagesObserver(PreviewPdfPresenter presenter, boolean showResult) {
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public void accept(List<String> saved) {
        // runOnUiThread moves the view call and the toast onto the main thread, whatever thread
        // the list arrives on.
        presenter.activity.runOnUiThread(() -> {
            ((PreviewPdfView) presenter.view).onImagesSaved();
            if (showResult) {
                // The list's size fills the count in the images_saved string.
                Toast.makeText(presenter.activity, presenter.activity.getString(R.string.images_saved, saved.size()), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
