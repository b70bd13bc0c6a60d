/*
 * Registers a chain of values numbered 1 through 4 once, when the class is initialized, and
 * exposes a shared INSTANCE whose encode never writes to the context.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcs;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;
import registry.LogMessageBuilder;

import java.io.IOException;

public final class ModelEventEncoder7 implements ObjectEncoder {
    public static final ModelEventEncoder7 INSTANCE = new ModelEventEncoder7();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting first means an argument of another type raises ClassCastException before the
        // throw.
        zzcs event = (zzcs) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each line wraps the previous value in a map keyed and valued by it, with zzbc.class as
        // the type, then adds the next number through withField.
        zzbc tag2 = LogMessageBuilder.withField(FieldMapFactory.create(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = LogMessageBuilder.withField(FieldMapFactory.create(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = LogMessageBuilder.withField(FieldMapFactory.create(tag3, zzbc.class, tag3), 4);
        EncoderRegistry.register(FieldMapFactory.create(tag4, zzbc.class, tag4));
    }
}
