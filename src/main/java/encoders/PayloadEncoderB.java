/*
 * When the class loads, sets the shared INSTANCE and then registers a single property map with
 * EncoderRegistry. The map is built from one zzcx tag numbered 1, passed twice to PropertyMaps.of
 * with the zzcx class between the two, and no further tags are derived from it.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqf;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import registry.EncoderRegistry;
import tags.TagBuilder;

import java.io.IOException;

public final class PayloadEncoderB implements c_2 {
    public static final PayloadEncoderB INSTANCE;

    static {
        Class<zzcx> cls = zzcx.class;
        PayloadEncoderB payloadEncoderB = new PayloadEncoderB();
        INSTANCE = payloadEncoderB;
        zzcx tag1 = TagBuilder.create(1);
        EncoderRegistry.register(PropertyMaps.of(tag1, cls, tag1));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzqf unused = (zzqf) obj;
        d_2 encodingContext = (d_2) obj1;
        throw null;
    }
}
