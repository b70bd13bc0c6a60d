package pdfpreview;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps characters that a file name may not hold (\ / : * ? " < > |) out of a name field. */
public final class FileNameInputFilter implements InputFilter {
    public final int kind;

    public FileNameInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ("\\/:*?\"<>|".indexOf(c) < 0) kept.append(c);
        }
        return kept.length() == end - start ? null : kept;
    }
}
