/*
 * Encodes zzib messages through one shared instance. Class initialization builds a two-step tag
 * chain (numbers 1 and 2) and registers the final binding with EncoderRegistry.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzib;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzib}.
 */
public final class ChainEncoder2C implements MessageEncoder {
    public static final ChainEncoder2C INSTANCE;

    public ChainEncoder2C() {
    }

    static {
        INSTANCE = new ChainEncoder2C();
        zzai zzaiVar = TagFactory.newTag(1);
        // Tag 1 is bound to zzai.class, then handed to g.b with 2. The tag it returns is bound
        // once more and passed to register.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        EncoderRegistry.register(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts come first, so a message other than a zzib fails here with
        // ClassCastException.
        zzib message = (zzib) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
