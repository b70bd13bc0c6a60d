/*
 * Holds one shared ZztmEncoder and, when the class first loads, registers with EncoderRegistry a
 * single map keyed by a zzcx tag numbered 1, with no chaining.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZztmEncoder implements ObjectEncoder {
    public static final ZztmEncoder INSTANCE;

    static {
        INSTANCE = new ZztmEncoder();
        zzcx tag1 = ProtoTag.of(1);
        EncoderRegistry.register(AnnotationMaps.singleton(tag1, zzcx.class, tag1));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
