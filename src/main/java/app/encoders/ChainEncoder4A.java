/*
 * Encodes zzjb messages through one shared instance. When the class is first initialized, the
 * static block chains four numbered tags and registers the binding of the fourth with
 * EncoderRegistry.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjb;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzjb}.
 */
public final class ChainEncoder4A implements MessageEncoder {
    public static final ChainEncoder4A INSTANCE;

    public ChainEncoder4A() {
    }

    static {
        INSTANCE = new ChainEncoder4A();
        zzai zzaiVar = TagFactory.newTag(1);
        // Every step binds the previous tag to zzai.class and passes it with the next number (2,
        // 3, then 4) to g.b. Only the last tag reaches the registry, after one more bind.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        zzai zzaiVar3 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2), 3);
        zzai zzaiVar4 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar3, zzai.class, zzaiVar3), 4);
        EncoderRegistry.register(TagBinder.bind(zzaiVar4, zzai.class, zzaiVar4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so an argument that is not a zzjb, or a context of another type,
        // throws ClassCastException here.
        zzjb message = (zzjb) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
