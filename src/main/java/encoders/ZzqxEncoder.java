/*
 * Holds one shared ZzqxEncoder and, when the class loads, registers with EncoderRegistry a map
 * keyed by the fourth of four chained zzcx tags numbered 1 to 4.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzqxEncoder implements ObjectEncoder {
    public static final ZzqxEncoder INSTANCE;

    static {
        INSTANCE = new ZzqxEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // Each step passes a singleton map of the previous tag and the next number, 2, 3 or 4, to
        // wv.b and keeps the result as the next tag.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = wv.b(AnnotationMaps.singleton(tag3, zzcx.class, tag3), 4);
        // Only the tag4 map is registered.
        EncoderRegistry.register(AnnotationMaps.singleton(tag4, zzcx.class, tag4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
