/*
 * Shared INSTANCE for zzjx values; the class initializer runs once, building tag 1 with
 * TagFactory.create, tags 2 and 3 by passing each prior tag's AttributeLinker.link result and the
 * next number to g.b, and registering the link of tag 3.
 */
package app.encoders;

import app.descriptor.AttributeLinker;
import app.descriptor.TagFactory;
import app.registry.EncoderRegistry;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjx;

import java.io.IOException;

public final class VisionEncoder8 implements fg.c_2 {
    /**
     * Set before the static block, which follows it in source order.
     */
    public static final VisionEncoder8 INSTANCE = new VisionEncoder8();

    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        zzai tag1 = TagFactory.create(1);
        zzai tag2 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag1, tagType1, tag1), 2);
        zzai tag3 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag2, tagType2, tag2), 3);
        EncoderRegistry.register(AttributeLinker.link(tag3, tagType3, tag3));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzjx message = (zzjx) value;
        fg.d_2 encoderContext = (fg.d_2) context;
        throw null;
    }
}
