/*
 * Holds a ConsentInfo taken from a mutable Builder at construction; reassigning the builder's
 * field afterwards does not change the holder.
 */
package consent.form;

public final class ConsentHolder {
    public final ConsentInfo consentInfo;

    public static final class Builder {
        public ConsentInfo consentInfo;
    }

    public ConsentHolder(Builder builder) {
        this.consentInfo = builder.consentInfo;
    }
}
