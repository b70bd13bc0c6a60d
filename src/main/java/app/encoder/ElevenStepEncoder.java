package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoa;

import fields.FieldBuilder;
import logging.EncoderRegistry;
import logging.LogMessageBuilder;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder with the longest chain here. Registration in the static block happens once, at
 * class initialization.
 */
public final class ElevenStepEncoder implements ObjectEncoder {
    public static final ElevenStepEncoder INSTANCE = new ElevenStepEncoder();

    // Tags 1 to 11, chained in order and handed on to LogMessageBuilder
    static {
        // All eleven type locals are zzbc.class, so every tag in the chain is described with the
        // same type.
        Class<zzbc> tag1Type = zzbc.class;
        Class<zzbc> tag2Type = zzbc.class;
        Class<zzbc> tag3Type = zzbc.class;
        Class<zzbc> tag4Type = zzbc.class;
        Class<zzbc> tag5Type = zzbc.class;
        Class<zzbc> tag6Type = zzbc.class;
        Class<zzbc> tag7Type = zzbc.class;
        Class<zzbc> tag8Type = zzbc.class;
        Class<zzbc> tag9Type = zzbc.class;
        Class<zzbc> tag10Type = zzbc.class;
        Class<zzbc> tag11Type = zzbc.class;
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each line takes the description of the line before it; inserting or moving a step shifts
        // every later tag in the chain.
        zzbc tag2 = EncoderRegistry.withTag(FieldBuilder.describe(tag1, tag1Type, tag1), 2);
        zzbc tag3 = EncoderRegistry.withTag(FieldBuilder.describe(tag2, tag2Type, tag2), 3);
        zzbc tag4 = EncoderRegistry.withTag(FieldBuilder.describe(tag3, tag3Type, tag3), 4);
        zzbc tag5 = EncoderRegistry.withTag(FieldBuilder.describe(tag4, tag4Type, tag4), 5);
        zzbc tag6 = EncoderRegistry.withTag(FieldBuilder.describe(tag5, tag5Type, tag5), 6);
        zzbc tag7 = EncoderRegistry.withTag(FieldBuilder.describe(tag6, tag6Type, tag6), 7);
        zzbc tag8 = EncoderRegistry.withTag(FieldBuilder.describe(tag7, tag7Type, tag7), 8);
        zzbc tag9 = EncoderRegistry.withTag(FieldBuilder.describe(tag8, tag8Type, tag8), 9);
        zzbc tag10 = EncoderRegistry.withTag(FieldBuilder.describe(tag9, tag9Type, tag9), 10);
        zzbc tag11 = EncoderRegistry.withTag(FieldBuilder.describe(tag10, tag10Type, tag10), 11);
        // register is called once, with the end of the chain: one starting tag plus ten withTag
        // calls numbered 2 through 11 give tag 11.
        LogMessageBuilder.register(FieldBuilder.describe(tag11, tag11Type, tag11));
    }

    // Always throws; the casts still check the argument types
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A null value or target passes both casts; any other wrong type fails here with
        // ClassCastException.
        zzoa message = (zzoa) value;
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
