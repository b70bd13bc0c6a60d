/*
 * When the class loads, sets the shared INSTANCE and then registers one property map with
 * EncoderRegistry, built from a chain of zzcx tags numbered 1 to 4.
 */
package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpf;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

public final class PayloadEncoderA implements c_2 {
    public static final PayloadEncoderA INSTANCE;

    static {
        PayloadEncoderA payloadEncoderA = new PayloadEncoderA();
        INSTANCE = payloadEncoderA;
        Class<zzcx> cls = zzcx.class;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // Each later tag is the result of wv.b on the map around the previous tag and the next
        // number: tag1 leads to tag2, tag2 to tag3 and tag3 to tag4, and only the map around tag4
        // is registered.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        EncoderRegistry.register(PropertyMaps.of(tag4, cls3, tag4));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzpf unused = (zzpf) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
