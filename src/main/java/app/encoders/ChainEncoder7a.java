/*
 * Singleton encoder for zzli values; its class initializer builds a seven-step tag chain once, the
 * longest here, and only the link from tag 7 reaches EncoderRegistry.register.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzli;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ChainEncoder7a implements ValueEncoder {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in
     * textual order.
     */
    public static final ChainEncoder7a INSTANCE = new ChainEncoder7a();
    static {
        Class<zzai> t7 = zzai.class;
        Class<zzai> t6 = zzai.class;
        Class<zzai> t5 = zzai.class;
        Class<zzai> t4 = zzai.class;
        Class<zzai> t3 = zzai.class;
        Class<zzai> t2 = zzai.class;
        // All seven Class locals are zzai.class, so every link step receives the same type.
        Class<zzai> type = zzai.class;

        // Tags 1 to 7, each linked to the previous one
        zzai tag1 = TagFactory.create(1);
        // Step n passes the self-link of tag n-1 with n to g.b; for example, tag 6 comes from the
        // link of tag 5 and the number 6, so each step needs the one above it.
        zzai tag2 = g.b(AttributeLinker.link(tag1, type, tag1), 2);
        zzai tag3 = g.b(AttributeLinker.link(tag2, t2, tag2), 3);
        zzai tag4 = g.b(AttributeLinker.link(tag3, t3, tag3), 4);
        zzai tag5 = g.b(AttributeLinker.link(tag4, t4, tag4), 5);
        zzai tag6 = g.b(AttributeLinker.link(tag5, t5, tag5), 6);
        zzai tag7 = g.b(AttributeLinker.link(tag6, t6, tag6), 7);
        // Tag 7 is linked to itself once more with t7, and that link is the only value registered.
        EncoderRegistry.register(AttributeLinker.link(tag7, t7, tag7));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException when an argument has the wrong type.
        zzli value = (zzli) o;
        EncodingContext context = (EncodingContext) objectEncoderContext;
        throw null;
    }
}
