/*
 * Builds a single tag descriptor and registers its link with EncoderRegistry when the class is
 * first initialized. It also exposes a shared INSTANCE whose encode method casts its arguments to
 * zzjh and d_2.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjh;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import fg.c_2;
import fg.d_2;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzjhEncoder implements c_2 {
    /**
     * This is initialized before the static block below runs.
     */
    public static final ZzjhEncoder INSTANCE = new ZzjhEncoder();

    // Builds the descriptor for tag 1.
    static {
        Class<zzai> firstTagType = zzai.class;
        zzai firstTag = TagFactory.create(1);
        // With only one tag, no g.b step is needed; tag 1 is linked and registered directly.
        EncoderRegistry.register(AttributeLinker.link(firstTag, firstTagType, firstTag));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzjh message = (zzjh) value;
        d_2 encoderContext = (d_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
