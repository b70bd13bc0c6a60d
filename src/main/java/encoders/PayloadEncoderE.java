package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzde;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and then registers with EncoderRegistry a single
 * property map, built at the end of a chain of seven zzcx tags numbered 1 to 7.
 */
public final class PayloadEncoderE implements c_2 {
    public static final PayloadEncoderE INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderE payloadEncoderE = new PayloadEncoderE();
        INSTANCE = payloadEncoderE;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        Class<zzcx> cls4 = zzcx.class;
        Class<zzcx> cls5 = zzcx.class;
        Class<zzcx> cls6 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // tag2 comes from wv.b on the map around tag1 and the number 2, and so on up to tag7 from
        // the map around tag6 and 7. The six intermediate maps only feed wv.b, and the registered
        // map wraps tag7 with the zzcx class.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        zzcx tag5 = wv.b(PropertyMaps.of(tag4, cls3, tag4), 5);
        zzcx tag6 = wv.b(PropertyMaps.of(tag5, cls4, tag5), 6);
        zzcx tag7 = wv.b(PropertyMaps.of(tag6, cls5, tag6), 7);
        EncoderRegistry.register(PropertyMaps.of(tag7, cls6, tag7));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzde unused = (zzde) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
