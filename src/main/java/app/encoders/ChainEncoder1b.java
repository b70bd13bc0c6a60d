/*
 * Singleton encoder for zzjm values; its class initializer registers one self-linked tag entry
 * built from tag 1 and zzai.class.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjm;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ChainEncoder1b implements ValueEncoder {
    /**
     * INSTANCE exists before registration, because static initializers run in textual order.
     */
    public static final ChainEncoder1b INSTANCE = new ChainEncoder1b();
    static {
        Class<zzai> t1 = zzai.class;

        // Single entry with tag 1
        zzai tag1 = TagFactory.create(1);
        EncoderRegistry.register(AttributeLinker.link(tag1, t1, tag1));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException when an argument has the wrong type.
        zzjm value = (zzjm) o;
        EncodingContext context = (EncodingContext) objectEncoderContext;
        throw null;
    }
}
