package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsj;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and registers one property map with
 * EncoderRegistry, built at the end of a chain of six zzcx tags numbered 1 to 6.
 */
public final class PayloadEncoderD implements c_2 {
    public static final PayloadEncoderD INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderD payloadEncoderD = new PayloadEncoderD();
        INSTANCE = payloadEncoderD;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        Class<zzcx> cls3 = zzcx.class;
        Class<zzcx> cls4 = zzcx.class;
        Class<zzcx> cls5 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // Each step passes the map around the previous tag, plus the next number from 2 to 6, to
        // wv.b to get the next tag. Every PropertyMaps.of call receives the same zzcx class, and
        // only the map around tag6 reaches the registry.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        zzcx tag4 = wv.b(PropertyMaps.of(tag3, cls2, tag3), 4);
        zzcx tag5 = wv.b(PropertyMaps.of(tag4, cls3, tag4), 5);
        zzcx tag6 = wv.b(PropertyMaps.of(tag5, cls4, tag5), 6);
        EncoderRegistry.register(PropertyMaps.of(tag6, cls5, tag6));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzsj unused = (zzsj) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
