/*
 * Casts its input to a zzbm message and an EncodingContext. Once per class load, it builds five
 * zzbc tags numbered 1 to 5: each tag is wrapped by FieldProperties.withProperty, then
 * DescriptorChain.next turns the wrapped tag into the tag for the next number.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbm;

import descriptors.DescriptorChain;
import descriptors.DescriptorSink;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import properties.FieldProperties;

import java.io.IOException;

public final class BmMessageEncoder implements MessageEncoder {

    public static final BmMessageEncoder INSTANCE = new BmMessageEncoder();

    static {
        // One tag per field, numbered from 1
        zzbc tag = com.google.android.gms.internal.clearcut.n_2.a(1);
        // Each result replaces tag, so step 2 builds on step 1 and the steps must stay in
        // ascending order.
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 2);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 3);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 4);
        tag = DescriptorChain.next(FieldProperties.withProperty(tag, zzbc.class, tag), 5);
        // After tag 5 there is no next number, so the wrapped tag goes to DescriptorSink.build and
        // the chain ends.
        DescriptorSink.build(FieldProperties.withProperty(tag, zzbc.class, tag));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        zzbm message = (zzbm) value;
        EncodingContext encodingContext = (EncodingContext) context;

        throw null;
    }
}
