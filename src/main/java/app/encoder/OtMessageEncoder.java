package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzot;

import descriptors.DescriptorChain;
import descriptors.DescriptorSink;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import properties.FieldProperties;

import java.io.IOException;

public final class OtMessageEncoder implements MessageEncoder {

    public static final OtMessageEncoder INSTANCE = new OtMessageEncoder();

    static {
        // One tag per field, numbered from 1
        zzbc tag = com.google.android.gms.internal.clearcut.n_2.a(1);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 2);
        // With only two fields, the second wrapped tag goes straight to DescriptorSink.build.
        DescriptorSink.build(FieldProperties.withProperty(tag, zzbc.class, tag));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        zzot message = (zzot) value;
        EncodingContext encodingContext = (EncodingContext) context;

        throw null;
    }
}
