/*
 * The glyph's hash depends only on the character, style and family, so data and size do not affect
 * it. The constructor takes the data before the character.
 */
package app.graphics;

import androidx.datastore.preferences.protobuf.v0_2;

import java.util.ArrayList;

public final class Glyph {
    public final char character;
    public final ArrayList data;
    public final String fontFamily;
    public final String glyphStyle;
    public final double size;

    public Glyph(ArrayList data, char character, double size, String fontFamily, String glyphStyle) {
        this.data = data;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.glyphStyle = glyphStyle;
    }

    public static int computeHash(char character, String style, String family) {
        // The character times 31 is passed on with the style, and the family's hash is added to
        // the result. For 'A', the first argument is 65 * 31 = 2015.
        return family.hashCode() + v0_2.a(character * '\u001f', 31, style);
    }

    @Override
    public final int hashCode() {
        return computeHash(this.character, this.glyphStyle, this.fontFamily);
    }
}
