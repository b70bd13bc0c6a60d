/*
 * Holds a shared ZzpwEncoder and, at class load, registers with EncoderRegistry a map keyed by a
 * zzcx tag reached through the numbers 1, 2 and 3.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzpwEncoder implements ObjectEncoder {
    public static final ZzpwEncoder INSTANCE;

    static {
        INSTANCE = new ZzpwEncoder();
        // each tag is built from the properties of the one before it
        zzcx tag1 = ProtoTag.of(1);
        // The map of tag1 goes to wv.b with 2, and the map of tag2 with 3, so tag3 follows from
        // tag1 by way of tag2.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        // Registration happens once per class load, after INSTANCE has been assigned.
        EncoderRegistry.register(AnnotationMaps.singleton(tag3, zzcx.class, tag3));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
