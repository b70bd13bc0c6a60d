/*
 * Encodes zzlh messages through one shared instance. When the class is first initialized, it
 * builds a ten-step chain of numbered tags and registers the final binding with EncoderRegistry.
 * The static block runs once per class load, for example on first access to INSTANCE.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlh;

import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import registry.EncoderRegistry;
import tagging.TagBinder;
import tagging.TagFactory;

import java.io.IOException;

/**
 * A {@link MessageEncoder} for {@link zzlh}.
 */
public final class ChainEncoder10 implements MessageEncoder {
    /**
     * Assigned only in the static block, ahead of the registry call, so it is already set when
     * register runs.
     */
    public static final ChainEncoder10 INSTANCE;

    public ChainEncoder10() {
    }

    static {
        INSTANCE = new ChainEncoder10();
        zzai zzaiVar = TagFactory.newTag(1);
        // Each step binds the previous tag to zzai.class and passes the result with the next
        // number (2, then 3, up to 10) to g.b. The returned tag feeds the following step.
        zzai zzaiVar2 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar, zzai.class, zzaiVar), 2);
        zzai zzaiVar3 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar2, zzai.class, zzaiVar2), 3);
        zzai zzaiVar4 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar3, zzai.class, zzaiVar3), 4);
        zzai zzaiVar5 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar4, zzai.class, zzaiVar4), 5);
        zzai zzaiVar6 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar5, zzai.class, zzaiVar5), 6);
        zzai zzaiVar7 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar6, zzai.class, zzaiVar6), 7);
        zzai zzaiVar8 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar7, zzai.class, zzaiVar7), 8);
        zzai zzaiVar9 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar8, zzai.class, zzaiVar8), 9);
        zzai zzaiVar10 = androidx.recyclerview.widget.g.b(TagBinder.bind(zzaiVar9, zzai.class, zzaiVar9), 10);
        // Only the binding of the tenth tag is handed to the registry.
        EncoderRegistry.register(TagBinder.bind(zzaiVar10, zzai.class, zzaiVar10));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so a value of another type fails here with
        // ClassCastException.
        zzlh message = (zzlh) obj;
        MessageEncoderContext context = (MessageEncoderContext) obj2;
        throw null;
    }
}
