/*
 * Encodes zzkw messages through one shared instance. On first class initialization, it registers
 * with EncoderRegistry the tag numbered 1, bound directly to zzai.class with no g.b steps.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkw;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzkw}.
 */
public final class ChainEncoder1A implements MessageEncoder {
    public static final ChainEncoder1A INSTANCE;

    public ChainEncoder1A() {
    }

    static {
        INSTANCE = new ChainEncoder1A();
        zzai zzaiVar = TagFactory.newTag(1);
        EncoderRegistry.register(TagBinder.bind(zzaiVar, zzai.class, zzaiVar));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run before anything else, so passing an object that is not a zzkw fails here
        // with ClassCastException.
        zzkw message = (zzkw) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
