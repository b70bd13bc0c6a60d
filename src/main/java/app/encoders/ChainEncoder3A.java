/*
 * Encodes zzka messages through one shared instance. When the class is first initialized, it
 * builds a three-step chain of numbered tags and registers only the binding of the third with
 * EncoderRegistry.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzka;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzka}.
 */
public final class ChainEncoder3A implements MessageEncoder {
    public static final ChainEncoder3A INSTANCE;

    public ChainEncoder3A() {
    }

    static {
        INSTANCE = new ChainEncoder3A();
        zzai zzaiVar = TagFactory.newTag(1);
        // Each step binds the prior tag to zzai.class and passes it with the next number (2, then
        // 3) to g.b. Each returned tag feeds the following line.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        zzai zzaiVar3 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2), 3);
        EncoderRegistry.register(TagBinder.bind(zzaiVar3, zzai.class, zzaiVar3));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting happens first, so a message that is not a zzka, or a context of another type,
        // fails here with ClassCastException.
        zzka message = (zzka) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
