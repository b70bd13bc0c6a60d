package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbl;

import fields.FieldBuilder;
import logging.EncoderRegistry;
import logging.LogMessageBuilder;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder. Registration in the static block happens once per class load, at class
 * initialization.
 */
public final class ThreeStepEncoder implements ObjectEncoder {
    public static final ThreeStepEncoder INSTANCE = new ThreeStepEncoder();

    // Tags 1 to 3, chained in order and handed on to LogMessageBuilder
    static {
        Class<zzbc> tag1Type = zzbc.class;
        Class<zzbc> tag2Type = zzbc.class;
        Class<zzbc> tag3Type = zzbc.class;
        zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each withTag call builds on the description of the tag before it, so moving these lines
        // changes what each tag is derived from.
        zzbc tag2 = EncoderRegistry.withTag(FieldBuilder.describe(tag1, tag1Type, tag1), 2);
        zzbc tag3 = EncoderRegistry.withTag(FieldBuilder.describe(tag2, tag2Type, tag2), 3);
        // register is called only once, with the last link of the chain, tag 3.
        LogMessageBuilder.register(FieldBuilder.describe(tag3, tag3Type, tag3));
    }

    // Always throws; the casts still check the argument types
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A null value or target passes both casts; any other wrong type fails here with
        // ClassCastException.
        zzbl message = (zzbl) value;
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
