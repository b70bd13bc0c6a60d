/*
 * Holds a shared ZzseEncoder and, on the first active use of the class, chains eight zzcx tags
 * numbered 1 to 8. EncoderRegistry receives only the singleton map keyed by tag8.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import annotationmap.AnnotationMaps;
import encoders.ObjectEncoder;
import prototag.ProtoTag;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzseEncoder implements ObjectEncoder {
    public static final ZzseEncoder INSTANCE;

    static {
        INSTANCE = new ZzseEncoder();
        zzcx tag1 = ProtoTag.of(1);
        // From tag2 through tag8, each tag is the wv.b result for a singleton map of the tag
        // before it and its own number.
        zzcx tag2 = wv.b(AnnotationMaps.singleton(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = wv.b(AnnotationMaps.singleton(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = wv.b(AnnotationMaps.singleton(tag3, zzcx.class, tag3), 4);
        zzcx tag5 = wv.b(AnnotationMaps.singleton(tag4, zzcx.class, tag4), 5);
        zzcx tag6 = wv.b(AnnotationMaps.singleton(tag5, zzcx.class, tag5), 6);
        zzcx tag7 = wv.b(AnnotationMaps.singleton(tag6, zzcx.class, tag6), 7);
        zzcx tag8 = wv.b(AnnotationMaps.singleton(tag7, zzcx.class, tag7), 8);
        // Only this final map is registered; the earlier ones exist just to feed the chain.
        EncoderRegistry.register(AnnotationMaps.singleton(tag8, zzcx.class, tag8));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
