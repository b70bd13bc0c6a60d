/*
 * Holds one shared ClientOptionsEncoder and, when the class loads, registers with EncoderRegistry
 * a property map keyed by a zzcx tag numbered 1.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ClientOptionsEncoder implements ObjectEncoder {
    public static final ClientOptionsEncoder INSTANCE;

    static {
        INSTANCE = new ClientOptionsEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // This runs once, on the class's first active use, such as the first read of INSTANCE.
        EncoderRegistry.register(AnnotationMaps.singleton(tag1, zzcx.class, tag1));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
