package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpr;

import fields.FieldBuilder;
import logging.EncoderRegistry;
import logging.LogMessageBuilder;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder. Registration in the static block happens once, at class initialization.
 */
public final class FiveStepEncoder implements ObjectEncoder {
    public static final FiveStepEncoder INSTANCE = new FiveStepEncoder();

    // Tags 1 to 5, chained in order and handed on to LogMessageBuilder
    static {
        // Every tag in the chain is described with the same type, zzbc.
        Class<zzbc> tag1Type = zzbc.class;
        Class<zzbc> tag2Type = zzbc.class;
        Class<zzbc> tag3Type = zzbc.class;
        Class<zzbc> tag4Type = zzbc.class;
        Class<zzbc> tag5Type = zzbc.class;
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each step takes the previous step's description, so the order of these lines matters.
        zzbc tag2 = EncoderRegistry.withTag(FieldBuilder.describe(tag1, tag1Type, tag1), 2);
        zzbc tag3 = EncoderRegistry.withTag(FieldBuilder.describe(tag2, tag2Type, tag2), 3);
        zzbc tag4 = EncoderRegistry.withTag(FieldBuilder.describe(tag3, tag3Type, tag3), 4);
        zzbc tag5 = EncoderRegistry.withTag(FieldBuilder.describe(tag4, tag4Type, tag4), 5);
        // register sees only the end of the chain: one starting tag plus four withTag calls (2 to
        // 5) give tag 5.
        LogMessageBuilder.register(FieldBuilder.describe(tag5, tag5Type, tag5));
    }

    // Always throws; the casts still check the argument types
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A null value or target passes both casts; any other wrong type fails here with
        // ClassCastException.
        zzpr message = (zzpr) value;
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
