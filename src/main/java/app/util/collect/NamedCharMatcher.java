/*
 * Abstract matcher whose toString always returns the fixed description set in its constructor.
 */
package app.util.collect;

public abstract class NamedCharMatcher extends CharMatcher {
    public final String description;

    public NamedCharMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
