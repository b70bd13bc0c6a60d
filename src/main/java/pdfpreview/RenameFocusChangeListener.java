package pdfpreview;

import android.view.View;
import android.view.WindowManager;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** While the rename field has the focus, the keyboard stays up with the rename dialog. */
public final class RenameFocusChangeListener implements View.OnFocusChangeListener {
    public final PreviewPdfActivity activity;

    public RenameFocusChangeListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && activity.getRenameDialog() != null && activity.getRenameDialog().getWindow() != null) {
            activity.getRenameDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
