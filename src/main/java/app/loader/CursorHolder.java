package app.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    // Always fails; instances are made through the int constructor.
    public CursorHolder() {
        throw null;
    }

    /**
     * The int argument is ignored, and cursor starts null.
     */
    public CursorHolder(int i) {
    }
}
