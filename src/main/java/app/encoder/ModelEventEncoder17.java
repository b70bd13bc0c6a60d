/*
 * Builds a two-step chain, numbers 1 and 2, and registers its final map once when the class is
 * initialized. The shared INSTANCE is the encoder for this event type, though encode adds nothing
 * to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpa;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder17 implements ObjectEncoder {
    public static final ModelEventEncoder17 INSTANCE = new ModelEventEncoder17();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run before the throw, so a wrong argument type raises ClassCastException.
        zzpa event = (zzpa) obj;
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
