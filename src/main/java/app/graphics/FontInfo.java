/*
 * A font is described by a fixed family, style and name. The typeface stays null until it is
 * assigned, and the constructor takes style before name.
 */
package app.graphics;

import android.graphics.Typeface;

public final class FontInfo {
    public final String family;
    public final String name;
    public final String style;
    public Typeface typeface;

    public FontInfo(String family, String style, String name) {
        this.family = family;
        this.style = style;
        this.name = name;
    }
}
