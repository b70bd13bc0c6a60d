/*
 * Registers a chain of values numbered 1 through 5 once, during class initialization, and exposes
 * a shared INSTANCE as the encoder for its event type; encode adds nothing to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlk;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder1 implements ObjectEncoder {
    public static final ModelEventEncoder1 INSTANCE = new ModelEventEncoder1();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so a mismatched argument type fails with ClassCastException rather
        // than the later exception.
        zzlk event = (zzlk) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each line feeds the previous result into FieldMapFactory.create and adds the next number
        // through withField, so tag5 carries numbers 1 to 5.
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = LogMessageBuilder.withField(FieldMapFactory.create(tag4, zzbc.class, tag4), 5);
        // Only the final map reaches the registry; the intermediate values are locals and are
        // dropped after this block.
        EncoderRegistry.register(FieldMapFactory.create(tag5, zzbc.class, tag5));
    }
}
