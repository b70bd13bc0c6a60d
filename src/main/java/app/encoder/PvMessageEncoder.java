package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpv;

import descriptors.DescriptorSink;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import properties.FieldProperties;

import java.io.IOException;

public final class PvMessageEncoder implements MessageEncoder {

    public static final PvMessageEncoder INSTANCE = new PvMessageEncoder();

    static {
        // One tag per field, numbered from 1
        zzbc tag = com.google.android.gms.internal.clearcut.n_2.a(1);
        // With only one field there is no DescriptorChain step, so DescriptorChain is not imported
        // here.
        DescriptorSink.build(FieldProperties.withProperty(tag, zzbc.class, tag));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        zzpv message = (zzpv) value;
        EncodingContext encodingContext = (EncodingContext) context;

        throw null;
    }
}
