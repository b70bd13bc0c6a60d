/*
 * Registers a two-step chain of values, numbers 1 and 2, once during class initialization. The
 * shared INSTANCE is the encoder for this event type, though its encode never writes to the
 * context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqw;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder6 implements ObjectEncoder {
    public static final ModelEventEncoder6 INSTANCE = new ModelEventEncoder6();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A mismatched argument type fails at these casts with ClassCastException.
        zzqw event = (zzqw) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        EncoderRegistry.register(FieldMapFactory.create(tag2, zzbc.class, tag2));
    }
}
