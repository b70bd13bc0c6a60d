/*
 * Encodes zzje messages through one shared instance. On first class initialization, it chains tags
 * numbered 1 and 2 and registers the last binding with EncoderRegistry.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzje;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzje}.
 */
public final class ChainEncoder2D implements MessageEncoder {
    public static final ChainEncoder2D INSTANCE;

    public ChainEncoder2D() {
    }

    static {
        INSTANCE = new ChainEncoder2D();
        zzai zzaiVar = TagFactory.newTag(1);
        // The binding of tag 1 and the number 2 go to g.b. The returned tag is bound to zzai.class
        // before registration.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        EncoderRegistry.register(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so an argument that is not a zzje throws ClassCastException at this
        // line.
        zzje message = (zzje) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
