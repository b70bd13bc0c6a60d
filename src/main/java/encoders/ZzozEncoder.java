/*
 * Holds a shared ZzozEncoder and, at class load, registers with EncoderRegistry the singleton map
 * of the seventh tag in a chain numbered 1 to 7.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzozEncoder implements ObjectEncoder {
    public static final ZzozEncoder INSTANCE;

    static {
        INSTANCE = new ZzozEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // From here on, each tag is the wv.b result for a singleton map of the previous tag plus
        // the next number, 2 through 7.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = wv.b(AnnotationMaps.singleton(tag3, zzcx.class, tag3), 4);
        zzcx tag5 = wv.b(AnnotationMaps.singleton(tag4, zzcx.class, tag4), 5);
        zzcx tag6 = wv.b(AnnotationMaps.singleton(tag5, zzcx.class, tag5), 6);
        zzcx tag7 = wv.b(AnnotationMaps.singleton(tag6, zzcx.class, tag6), 7);
        // Only this map, keyed by tag7, reaches the registry; the six earlier maps serve just as
        // inputs to the chain.
        EncoderRegistry.register(AnnotationMaps.singleton(tag7, zzcx.class, tag7));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
