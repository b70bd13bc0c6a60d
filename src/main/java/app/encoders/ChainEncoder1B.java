/*
 * Encodes zzbq messages through one shared instance. On first class initialization, it registers
 * with EncoderRegistry a single tag numbered 1, bound to zzai.class without any chained g.b steps.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbq;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzbq}.
 */
public final class ChainEncoder1B implements MessageEncoder {
    public static final ChainEncoder1B INSTANCE;

    public ChainEncoder1B() {
    }

    static {
        INSTANCE = new ChainEncoder1B();
        zzai zzaiVar = TagFactory.newTag(1);
        EncoderRegistry.register(TagBinder.bind(zzaiVar, zzai.class, zzaiVar));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so an argument that is not a zzbq, or a context of another type,
        // throws ClassCastException here.
        zzbq message = (zzbq) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
