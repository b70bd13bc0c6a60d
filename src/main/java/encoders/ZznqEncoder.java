/*
 * Holds one shared ZznqEncoder and, the first time the class is used, runs a chain of eleven zzcx
 * tags numbered 1 to 11. Only the map built from the last tag is registered with EncoderRegistry.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZznqEncoder implements ObjectEncoder {
    public static final ZznqEncoder INSTANCE;

    static {
        INSTANCE = new ZznqEncoder();
        // Only tag1 comes from ProtoTag.of. Tags 2 to 11 are each the wv.b result for a singleton
        // map of the previous tag and their own number, so tag11 depends on every step.
        zzcx tag1 = ProtoTag.of(1);
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = wv.b(AnnotationMaps.singleton(tag3, zzcx.class, tag3), 4);
        zzcx tag5 = wv.b(AnnotationMaps.singleton(tag4, zzcx.class, tag4), 5);
        zzcx tag6 = wv.b(AnnotationMaps.singleton(tag5, zzcx.class, tag5), 6);
        zzcx tag7 = wv.b(AnnotationMaps.singleton(tag6, zzcx.class, tag6), 7);
        zzcx tag8 = wv.b(AnnotationMaps.singleton(tag7, zzcx.class, tag7), 8);
        zzcx tag9 = wv.b(AnnotationMaps.singleton(tag8, zzcx.class, tag8), 9);
        zzcx tag10 = wv.b(AnnotationMaps.singleton(tag9, zzcx.class, tag9), 10);
        zzcx tag11 = wv.b(AnnotationMaps.singleton(tag10, zzcx.class, tag10), 11);
        // The intermediate maps are discarded, and the registry receives only the entry keyed by
        // tag11.
        EncoderRegistry.register(AnnotationMaps.singleton(tag11, zzcx.class, tag11));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
