/*
 * Hides the soft keyboard when InputDialog is dismissed, using the window token of the dialog's
 * name field.
 */
package folder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;

/**
 * Hides the keyboard that InputDialog opened for its name field once the dialog closes.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final InputDialog dialog;

    public DialogDismissListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing InputMethodManager is skipped. Flag 0 requests no restriction, so the keyboard
        // closes whether it was opened implicitly or explicitly.
        if (imm != null) imm.hideSoftInputFromWindow(dialog.findViewById(R.id.edt_value_input).getWindowToken(), 0);
    }
}
