/*
 * Registers a map built from the single value returned by n_2.a(1), with no further numbers added,
 * once during class initialization.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpz;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ModelEventEncoder12 implements ObjectEncoder {
    public static final ModelEventEncoder12 INSTANCE = new ModelEventEncoder12();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails at these casts with ClassCastException before the throw is
        // reached.
        zzpz event = (zzpz) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // The same value serves as key and value of the map passed to the registry.
        EncoderRegistry.register(FieldMapFactory.create(tag1, zzbc.class, tag1));
    }
}
