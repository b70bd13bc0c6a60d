/*
 * Holds one shared INSTANCE for zzbk values; its class initializer runs once, builds tags 1 to 4,
 * each from the previous one through AttributeLinker.link and g.b, then registers the link of tag
 * 4 with EncoderRegistry.
 */
package app.encoders;

import app.descriptor.AttributeLinker;
import app.descriptor.TagFactory;
import app.registry.EncoderRegistry;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbk;

import java.io.IOException;

public final class VisionEncoder0 implements fg.c_2 {

    public static final VisionEncoder0 INSTANCE = new VisionEncoder0();

    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        zzai tag1 = TagFactory.create(1);
        // Pattern for every step: link the previous tag to itself with zzai.class, then pass that
        // result and the next number, here 2, to g.b.
        zzai tag2 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag1, tagType1, tag1), 2);
        zzai tag3 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag2, tagType2, tag2), 3);
        zzai tag4 = androidx.recyclerview.widget.g.b(AttributeLinker.link(tag3, tagType3, tag3), 4);
        EncoderRegistry.register(AttributeLinker.link(tag4, tagType4, tag4));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzbk message = (zzbk) value;
        fg.d_2 encoderContext = (fg.d_2) context;
        throw null;
    }
}
