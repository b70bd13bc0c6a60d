package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrf;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and registers with EncoderRegistry one property
 * map at the end of a four-step chain of zzcx tags numbered 1 to 4.
 */
public final class PayloadEncoderC implements c_2 {
    public static final PayloadEncoderC INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderC payloadEncoderC = new PayloadEncoderC();
        INSTANCE = payloadEncoderC;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // tag2 is wv.b applied to the map around tag1 and the number 2; tag3 and tag4 repeat this
        // with 3 and 4. The earlier maps only feed wv.b, and the map around tag4 is the one
        // registered.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        EncoderRegistry.register(PropertyMaps.of(tag4, cls3, tag4));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzrf unused = (zzrf) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
