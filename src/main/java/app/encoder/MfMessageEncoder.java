package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmf;

import descriptors.DescriptorChain;
import descriptors.DescriptorSink;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import properties.FieldProperties;

import java.io.IOException;

public final class MfMessageEncoder implements MessageEncoder {

    public static final MfMessageEncoder INSTANCE = new MfMessageEncoder();

    static {
        // One tag per field, numbered from 1
        zzbc tag = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each line reuses tag from the one above, so the numbers 2 to 10 must stay consecutive
        // and in order.
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 2);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 3);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 4);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 5);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 6);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 7);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 8);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 9);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 10);
        // Wrapped tag 10 is passed to DescriptorSink.build, which finishes the chain; its return
        // value is dropped.
        DescriptorSink.build(FieldProperties.withProperty(tag, zzbc.class, tag));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type throws ClassCastException at this cast; null passes it.
        zzmf message = (zzmf) value;
        EncodingContext encodingContext = (EncodingContext) context;

        throw null;
    }
}
