/*
 * Shared INSTANCE for zzhw values; the class initializer, run once, makes tag 1, derives tag 2
 * from its link with zzai.class, and registers the link of tag 2 with EncoderRegistry.
 */
package app.encoders;

import app.descriptor.AttributeLinker;
import app.descriptor.TagFactory;
import app.registry.EncoderRegistry;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhw;

import java.io.IOException;

public final class VisionEncoder1 implements fg.c_2 {

    /**
     * Set before the static block, since static initializers run in source order.
     */
    public static final VisionEncoder1 INSTANCE = new VisionEncoder1();

    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        zzai tag1 = TagFactory.create(1);
        zzai tag2 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag1, tagType1, tag1), 2);
        EncoderRegistry.register(AttributeLinker.link(tag2, tagType2, tag2));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzhw message = (zzhw) value;
        fg.d_2 encoderContext = (fg.d_2) context;
        throw null;
    }
}
