/*
 * Builds the longest chain here, values numbered 1 through 8, and registers the result once,
 * during class initialization. The shared INSTANCE is the encoder for its event type; its encode
 * never adds anything to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbs;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder14 implements ObjectEncoder {
    public static final ModelEventEncoder14 INSTANCE = new ModelEventEncoder14();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are evaluated before the throw, so an argument of the wrong type raises
        // ClassCastException instead.
        zzbs event = (zzbs) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each step wraps the previous value in a map keyed and valued by it, then adds the next
        // number; tag8 is reached after seven withField calls, for numbers 2 through 8.
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = LogMessageBuilder.withField(FieldMapFactory.create(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = LogMessageBuilder.withField(FieldMapFactory.create(tag5, zzbc.class, tag5), 6);
        zzbc tag7 = LogMessageBuilder.withField(FieldMapFactory.create(tag6, zzbc.class, tag6), 7);
        zzbc tag8 = LogMessageBuilder.withField(FieldMapFactory.create(tag7, zzbc.class, tag7), 8);
        // Only this last map, built from tag8, is registered.
        EncoderRegistry.register(FieldMapFactory.create(tag8, zzbc.class, tag8));
    }
}
