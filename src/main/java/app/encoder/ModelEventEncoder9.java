/*
 * Registers a chain of values numbered 1 to 3 once, when the class is first initialized. The
 * shared INSTANCE is the encoder for this event type; its encode never writes to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzml;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder9 implements ObjectEncoder {
    public static final ModelEventEncoder9 INSTANCE = new ModelEventEncoder9();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts are evaluated first, so a mismatched argument type surfaces as
        // ClassCastException.
        zzml event = (zzml) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        // Only this map, wrapping tag3 after numbers 2 and 3 were added, is handed to the
        // registry.
        EncoderRegistry.register(FieldMapFactory.create(tag3, zzbc.class, tag3));
    }
}
