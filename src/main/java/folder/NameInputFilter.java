/*
 * Rebuilds each inserted range without the characters listed in the dialog's invalidChars.
 */
package folder;

import android.text.InputFilter;
import android.text.Spanned;

import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;

/**
 * Drops the characters a folder or file name may not hold (the dialog's invalidChars).
 */
public final class NameInputFilter implements InputFilter {
    public final InputDialog dialog;

    public NameInputFilter(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (dialog.invalidChars.indexOf(source.charAt(i)) < 0) kept.append(source.charAt(i));
        }
        // Returning null accepts the insert unchanged when nothing was dropped. For example, with
        // '/' forbidden, "a/b" becomes "ab", and an all-forbidden insert becomes empty.
        return kept.length() == end - start ? null : kept;
    }
}
