/*
 * Registers one map built from the value of n_2.a(1), with no withField steps, when the class is
 * first initialized.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqx;
import encoders.EncodingContext;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ModelEventEncoder13 implements ObjectEncoder {
    public static final ModelEventEncoder13 INSTANCE = new ModelEventEncoder13();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run before the throw, so a mismatched type surfaces as ClassCastException.
        zzqx event = (zzqx) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // The same value is used as both key and value, with zzbc.class as the type.
        EncoderRegistry.register(FieldMapFactory.create(tag1, zzbc.class, tag1));
    }
}
