/*
 * Builds a chain of values numbered 1 to 3 and registers the final map once, when the class is
 * first initialized. The shared INSTANCE encodes its event type, but encode adds nothing to the
 * context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmk;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder2 implements ObjectEncoder {
    public static final ModelEventEncoder2 INSTANCE = new ModelEventEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts are evaluated before the throw, so a wrong type fails with ClassCastException.
        zzmk event = (zzmk) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each step wraps the previous value in a map keyed and valued by it, then adds the next
        // number through withField.
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        EncoderRegistry.register(FieldMapFactory.create(tag3, zzbc.class, tag3));
    }
}
