/*
 * Shared INSTANCE for zziz values; on class initialization the static block runs once, making tag
 * 1 with TagFactory.create and deriving tags 2 to 7 one after another, then registers the
 * AttributeLinker.link result of tag 7.
 */
package app.encoders;

import app.descriptor.AttributeLinker;
import app.descriptor.TagFactory;
import app.registry.EncoderRegistry;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zziz;

import java.io.IOException;

public final class VisionEncoder7 implements fg.c_2 {
    /**
     * Created before registration, since this initializer comes first in source order.
     */
    public static final VisionEncoder7 INSTANCE = new VisionEncoder7();

    static {
        // Seven Class locals, all the same zzai.class, one per link call.
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        Class<zzai> tagType5 = zzai.class;
        Class<zzai> tagType6 = zzai.class;
        Class<zzai> tagType7 = zzai.class;
        zzai tag1 = TagFactory.create(1);
        // Each derived tag is g.b of link(previous, zzai.class, previous) and its own number, 2
        // here.
        zzai tag2 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag1, tagType1, tag1), 2);
        zzai tag3 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag2, tagType2, tag2), 3);
        zzai tag4 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag3, tagType3, tag3), 4);
        zzai tag5 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag4, tagType4, tag4), 5);
        zzai tag6 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag5, tagType5, tag5), 6);
        zzai tag7 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag6, tagType6, tag6), 7);
        EncoderRegistry.register(AttributeLinker.link(tag7, tagType7, tag7));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zziz message = (zziz) value;
        fg.d_2 encoderContext = (fg.d_2) context;
        throw null;
    }
}
