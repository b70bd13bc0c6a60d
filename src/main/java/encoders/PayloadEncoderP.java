package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzph;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

/**
 * When the class loads, sets the shared INSTANCE and registers a single property map with
 * EncoderRegistry. The map is built from one zzcx tag numbered 1, which is passed twice to
 * PropertyMaps.of with the zzcx class between the two, and no further tags are chained.
 */
public final class PayloadEncoderP implements c_2 {
    public static final PayloadEncoderP INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderP payloadEncoderP = new PayloadEncoderP();
        INSTANCE = payloadEncoderP;
        zzcx tag1 = TagBuilder.create(1);
        EncoderRegistry.register(PropertyMaps.of(tag1, cls, tag1));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        d_2 encodingContext;
        zzph unused;
        unused = (zzph)obj;
        encodingContext = (d_2)obj1;
        throw null;
    }
}
