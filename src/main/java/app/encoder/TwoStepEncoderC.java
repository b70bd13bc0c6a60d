package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqo;

import fields.FieldBuilder;
import logging.EncoderRegistry;
import logging.LogMessageBuilder;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder. Registration in the static block happens once, at class initialization.
 */
public final class TwoStepEncoderC implements ObjectEncoder {
    public static final TwoStepEncoderC INSTANCE = new TwoStepEncoderC();

    // Tags 1 and 2, chained in order and handed on to LogMessageBuilder
    static {
        Class<zzbc> tag1Type = zzbc.class;
        Class<zzbc> tag2Type = zzbc.class;
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Tag 2 is built from tag 1's description, so tag 1 must be created first.
        zzbc tag2 = EncoderRegistry.withTag(FieldBuilder.describe(tag1, tag1Type, tag1), 2);
        // Only tag 2, the end of the chain, is passed to register.
        LogMessageBuilder.register(FieldBuilder.describe(tag2, tag2Type, tag2));
    }

    // Always throws; the casts still check the argument types
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A null value or target passes both casts; any other wrong type fails here with
        // ClassCastException.
        zzqo message = (zzqo) value;
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
