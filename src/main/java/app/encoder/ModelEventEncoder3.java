/*
 * Registers a chain of values numbered 1 through 6 once, during class initialization. The shared
 * INSTANCE is the encoder for this event type; its encode adds nothing to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznx;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder3 implements ObjectEncoder {
    public static final ModelEventEncoder3 INSTANCE = new ModelEventEncoder3();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts come before the throw, so an argument of another type ends in
        // ClassCastException.
        zznx event = (zznx) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each line builds on the one above: the previous value goes into FieldMapFactory.create
        // and the next number is added by withField, so tag6 is reached after five such calls.
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = LogMessageBuilder.withField(FieldMapFactory.create(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = LogMessageBuilder.withField(FieldMapFactory.create(tag5, zzbc.class, tag5), 6);
        // Only the map built from tag6 is registered; the earlier values are not kept.
        EncoderRegistry.register(FieldMapFactory.create(tag6, zzbc.class, tag6));
    }
}
