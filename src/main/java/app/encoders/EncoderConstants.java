package app.encoders;

import java.util.logging.Logger;

public final class EncoderConstants {
    /**
     * Assigned in the static block, so reads are not inlined and trigger class initialization.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Creates the class logger; the instance is not kept.
        Logger.getLogger(EncoderConstants.class.getName());
    }
}
