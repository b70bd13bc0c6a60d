package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzna;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and then registers one property map with
 * EncoderRegistry, built from a chain of three zzcx tags numbered 1 to 3.
 */
public final class PayloadEncoderG implements c_2 {
    public static final PayloadEncoderG INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderG payloadEncoderG = new PayloadEncoderG();
        INSTANCE = payloadEncoderG;
        Class<zzcx> cls1 = zzcx.class;
        Class<zzcx> cls2 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // tag2 is wv.b on the map around tag1 and the number 2, and tag3 is wv.b on the map around
        // tag2 and 3. Only the map around tag3 is registered.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        zzcx tag3 = wv.b(PropertyMaps.of(tag2, cls1, tag2), 3);
        EncoderRegistry.register(PropertyMaps.of(tag3, cls2, tag3));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        d_2 encodingContext;
        zzna unused = (zzna) obj;
        encodingContext = (d_2) obj1;
        throw null;
    }
}
