/*
 * Singleton encoder for zzkj values; its class initializer builds a five-step tag chain once, and
 * only the link from tag 5 reaches EncoderRegistry.register.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkj;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ChainEncoder5a implements ValueEncoder {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in
     * textual order.
     */
    public static final ChainEncoder5a INSTANCE = new ChainEncoder5a();

    static {
        Class<zzai> t5 = zzai.class;
        Class<zzai> t4 = zzai.class;
        Class<zzai> t3 = zzai.class;
        Class<zzai> t2 = zzai.class;
        // All five Class locals are zzai.class, so every link step receives the same type.
        Class<zzai> type = zzai.class;

        // Tags 1 to 5, each linked to the previous one
        zzai tag1 = TagFactory.create(1);
        // Step n passes the self-link of tag n-1 with n to g.b; for example, tag 4 comes from the
        // link of tag 3 and the number 4, so the steps must stay in this order.
        zzai tag2 = g.b(AttributeLinker.link(tag1, type, tag1), 2);
        zzai tag3 = g.b(AttributeLinker.link(tag2, t2, tag2), 3);
        zzai tag4 = g.b(AttributeLinker.link(tag3, t3, tag3), 4);
        zzai tag5 = g.b(AttributeLinker.link(tag4, t4, tag4), 5);
        EncoderRegistry.register(AttributeLinker.link(tag5, t5, tag5));
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) throws IOException {
        // Both casts throw ClassCastException when an argument has the wrong type.
        zzkj value = (zzkj) obj;
        EncodingContext context = (EncodingContext) objectEncoder;
        throw null;
    }
}
