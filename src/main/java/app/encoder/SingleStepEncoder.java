package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqm;

import fields.FieldBuilder;
import logging.LogMessageBuilder;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder. Its static block runs once, when the class is first initialized, and by then
 * INSTANCE has already been created.
 */
public final class SingleStepEncoder implements ObjectEncoder {
    public static final SingleStepEncoder INSTANCE = new SingleStepEncoder();

    // Tag 1, handed on to LogMessageBuilder
    static {
        Class<zzbc> tag1Type = zzbc.class;
        // Single-field form: tag 1 goes straight to register with no withTag step.
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        LogMessageBuilder.register(FieldBuilder.describe(tag1, tag1Type, tag1));
    }

    // Always throws; the casts still check the argument types
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A null value or target passes both casts; any other wrong type fails here with
        // ClassCastException.
        zzqm message = (zzqm) value;
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
