/*
 * Matches exactly one character and prints itself as CharMatcher.is, with the character written as
 * a backslash-u escape of four uppercase hex digits.
 */
package app.util.collect;

import app.util.AttributeLinker;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final String toString() {
        char[] charArray = new char[6];
        charArray[0] = '\\';
        charArray[1] = 'u';
        charArray[2] = 0;
        charArray[3] = 0;
        charArray[4] = 0;
        charArray[5] = 0;
        int value = this.character;
        // Fills the digits from the right, lowest nibble first; for 'A' (65, hex 41) the four
        // slots become 0, 0, 4, 1.
        for (int i = 0; i < 4; i++) {
            charArray[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }
        return AttributeLinker.concat("CharMatcher.is('", String.copyValueOf(charArray), "')");
    }

    @Override
    public final boolean zza(char c) {
        return c == this.character;
    }
}
