package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpg;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and then registers with EncoderRegistry one
 * property map, built from a chain of five zzcx tags numbered 1 to 5.
 */
public final class PayloadEncoderI implements c_2 {
    public static final PayloadEncoderI INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderI payloadEncoderI = new PayloadEncoderI();
        INSTANCE = payloadEncoderI;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        Class<zzcx> cls4 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // Each step hands the map around the previous tag, plus the next number, to wv.b to get
        // the next tag, so tag1 with 2 gives tag2, up to tag4 with 5 giving tag5. Only the map
        // around tag5 reaches EncoderRegistry.register.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        zzcx tag5 = wv.b(PropertyMaps.of(tag4, cls3, tag4), 5);
        EncoderRegistry.register(PropertyMaps.of(tag5, cls4, tag5));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        d_2 encodingContext;
        zzpg unused = (zzpg) obj;
        encodingContext = (d_2) obj1;
        throw null;
    }
}
