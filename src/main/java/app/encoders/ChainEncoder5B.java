/*
 * Encodes zzbo messages through one shared instance. On first class initialization, five tags
 * numbered 1 to 5 are chained, and the final binding is handed to EncoderRegistry.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbo;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzbo}.
 */
public final class ChainEncoder5B implements MessageEncoder {
    public static final ChainEncoder5B INSTANCE;

    public ChainEncoder5B() {
    }

    static {
        INSTANCE = new ChainEncoder5B();
        zzai zzaiVar = TagFactory.newTag(1);
        // Every line binds the prior tag to zzai.class and gives it, with the next number, to g.b.
        // For example, tag 1's binding goes with 2, and that result goes with 3.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        zzai zzaiVar3 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2), 3);
        zzai zzaiVar4 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar3, zzai.class, zzaiVar3), 4);
        zzai zzaiVar5 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar4, zzai.class, zzaiVar4), 5);
        EncoderRegistry.register(TagBinder.bind(zzaiVar5, zzai.class, zzaiVar5));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts come first, so a message that is not a zzbo throws ClassCastException at this
        // point.
        zzbo message = (zzbo) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
