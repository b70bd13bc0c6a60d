/*
 * Registers a chain of values once, during class initialization, using numbers 1, 2, 4, 5 and 6.
 * The shared INSTANCE is the encoder for this event type, but encode never writes to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoy;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder4 implements ObjectEncoder {
    public static final ModelEventEncoder4 INSTANCE = new ModelEventEncoder4();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so a mismatched argument type fails with ClassCastException before
        // the throw.
        zzoy event = (zzoy) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        // Number 3 is not added in this chain, so the sequence steps from 2 straight to 4; the
        // variable names follow the numbers, which is why no tag3 exists here.
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 4);
        zzbc tag5 = LogMessageBuilder.withField(FieldMapFactory.create(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = LogMessageBuilder.withField(FieldMapFactory.create(tag5, zzbc.class, tag5), 6);
        EncoderRegistry.register(FieldMapFactory.create(tag6, zzbc.class, tag6));
    }
}
