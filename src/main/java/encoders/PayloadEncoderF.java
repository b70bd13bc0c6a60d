package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzed;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and registers with EncoderRegistry one property
 * map, built from a chain of five zzcx tags numbered 1 to 5.
 */
public final class PayloadEncoderF implements c_2 {
    public static final PayloadEncoderF INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderF payloadEncoderF = new PayloadEncoderF();
        INSTANCE = payloadEncoderF;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        Class<zzcx> cls4 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // Each later tag is wv.b applied to the map around the previous tag and the next number:
        // 2, 3, 4, then 5. Only the final map, the one around tag5, is passed to
        // EncoderRegistry.register.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        zzcx tag5 = wv.b(PropertyMaps.of(tag4, cls3, tag4), 5);
        EncoderRegistry.register(PropertyMaps.of(tag5, cls4, tag5));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzed unused = (zzed) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
