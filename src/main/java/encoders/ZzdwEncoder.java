/*
 * Holds a shared ZzdwEncoder and, at class load, registers with EncoderRegistry one map keyed by
 * the last of three zzcx tags numbered 1 to 3.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzdwEncoder implements ObjectEncoder {
    public static final ZzdwEncoder INSTANCE;

    static {
        INSTANCE = new ZzdwEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // Tags 2 and 3 are each the wv.b result for a singleton map of the tag before and the next
        // number, so each line depends on the previous one.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        EncoderRegistry.register(AnnotationMaps.singleton(tag3, zzcx.class, tag3));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
