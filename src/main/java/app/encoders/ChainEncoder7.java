/*
 * Encodes zzap messages through one shared instance. When the class is first initialized, the
 * static block builds a seven-step chain of numbered tags and registers the binding of the seventh
 * with EncoderRegistry. INSTANCE is assigned before that registration runs.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzap;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzap}.
 */
public final class ChainEncoder7 implements MessageEncoder {
    public static final ChainEncoder7 INSTANCE;

    public ChainEncoder7() {
    }

    static {
        INSTANCE = new ChainEncoder7();
        zzai zzaiVar = TagFactory.newTag(1);
        // Each step binds the previous tag to zzai.class and hands it, with the next number (2
        // through 7), to g.b. Each returned tag feeds the next line, and only the seventh tag is
        // bound for registration.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        zzai zzaiVar3 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2), 3);
        zzai zzaiVar4 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar3, zzai.class, zzaiVar3), 4);
        zzai zzaiVar5 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar4, zzai.class, zzaiVar4), 5);
        zzai zzaiVar6 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar5, zzai.class, zzaiVar5), 6);
        zzai zzaiVar7 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar6, zzai.class, zzaiVar6), 7);
        EncoderRegistry.register(TagBinder.bind(zzaiVar7, zzai.class, zzaiVar7));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so an argument that is not a zzap throws ClassCastException here.
        zzap message = (zzap) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
