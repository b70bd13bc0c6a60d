package encoders;

import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqh;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and then registers with EncoderRegistry one
 * property map, built from a chain of two zzcx tags numbered 1 and 2.
 */
public final class PayloadEncoderQ implements c_2 {
    public static final PayloadEncoderQ INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderQ payloadEncoderQ = new PayloadEncoderQ();
        INSTANCE = payloadEncoderQ;
        Class<zzcx> cls1 = zzcx.class;
        zzcx tag1 = TagBuilder.create(1);
        // tag2 is wv.b applied to the map around tag1 and the number 2. That first map serves only
        // as input, and the map around tag2, built with the same zzcx class, is the one
        // registered.
        zzcx tag2 = wv.b(PropertyMaps.of(tag1, cls, tag1), 2);
        EncoderRegistry.register(PropertyMaps.of(tag2, cls1, tag2));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        d_2 encodingContext;
        zzqh unused;
        unused = (zzqh)obj;
        encodingContext = (d_2)obj1;
        throw null;
    }
}
