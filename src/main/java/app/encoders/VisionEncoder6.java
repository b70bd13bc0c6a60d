/*
 * Shared INSTANCE for zzhx values; its one-time static block creates tag 1, chains tags 2 to 5
 * through AttributeLinker.link and g.b, each step also taking zzai.class and the new tag's number,
 * and registers the link of tag 5 with EncoderRegistry.
 */
package app.encoders;

import app.descriptor.AttributeLinker;
import app.descriptor.TagFactory;
import app.registry.EncoderRegistry;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhx;

import java.io.IOException;

public final class VisionEncoder6 implements fg.c_2 {

    /**
     * Assigned first, since static initializers execute in source order.
     */
    public static final VisionEncoder6 INSTANCE = new VisionEncoder6();

    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        Class<zzai> tagType5 = zzai.class;
        zzai tag1 = TagFactory.create(1);
        zzai tag2 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag1, tagType1, tag1), 2);
        zzai tag3 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag2, tagType2, tag2), 3);
        zzai tag4 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag3, tagType3, tag3), 4);
        zzai tag5 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag4, tagType4, tag4), 5);
        // The argument is link(tag5, zzai.class, tag5), built like every earlier step.
        EncoderRegistry.register(AttributeLinker.link(tag5, tagType5, tag5));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzhx message = (zzhx) value;
        fg.d_2 encoderContext = (fg.d_2) context;
        throw null;
    }
}
