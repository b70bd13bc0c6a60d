/*
 * Builds a chain of values numbered 1 to 5 and registers the final map once, during class
 * initialization. The shared INSTANCE is this event type's encoder, but encode adds nothing to the
 * context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzll;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder8 implements ObjectEncoder {
    public static final ModelEventEncoder8 INSTANCE = new ModelEventEncoder8();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run before the throw, so a wrong argument type ends in ClassCastException.
        zzll event = (zzll) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        // Each step feeds the previous result into FieldMapFactory.create and adds the next
        // number, so four withField calls, for numbers 2 to 5, lead to tag5.
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = LogMessageBuilder.withField(FieldMapFactory.create(tag4, zzbc.class, tag4), 5);
        EncoderRegistry.register(FieldMapFactory.create(tag5, zzbc.class, tag5));
    }
}
