/*
 * Matcher exposed as the single shared instance NONE, printing as CharMatcher.none().
 */
package app.util.collect;

public final class NoneCharMatcher extends NamedCharMatcher {
    public static final NoneCharMatcher NONE = new NoneCharMatcher();

    @Override
    public final boolean zza(char c) {
        throw null;
    }
}
