package common.scanner.app.internal.screens.document.create;

import android.app.Activity;

import com.scanner.app.core.ui.document.create.CreatePdfAdapter;

/** The create-document screen's name for its page list adapter. */
public class ImageAdapter extends CreatePdfAdapter {
    public ImageAdapter(Activity activity) {
        super(activity);
    }
}
