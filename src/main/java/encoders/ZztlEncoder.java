/*
 * Holds one shared ZztlEncoder and, at class load, registers with EncoderRegistry a map keyed by
 * the second of two chained zzcx tags, numbered 1 and 2.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZztlEncoder implements ObjectEncoder {
    public static final ZztlEncoder INSTANCE;

    static {
        INSTANCE = new ZztlEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // tag2 is the wv.b result for a singleton map of tag1 and the number 2.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        EncoderRegistry.register(AnnotationMaps.singleton(tag2, zzcx.class, tag2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
