/*
 * Singleton encoder for zzhk values; its class initializer builds a three-step tag chain once and
 * registers only the link made from the last tag.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhk;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ChainEncoder3b implements ValueEncoder {
    public static final ChainEncoder3b INSTANCE = new ChainEncoder3b();
    static {
        Class<zzai> t3 = zzai.class;
        Class<zzai> t2 = zzai.class;
        // All three Class locals are zzai.class, so every link step receives the same type.
        Class<zzai> nestedType = zzai.class;

        // Tags 1 to 3, each linked to the previous one
        zzai tag1 = TagFactory.create(1);
        // Each step feeds the self-link of the previous tag and the next number to g.b: tag 1
        // gives tag 2, tag 2 gives tag 3.
        zzai tag2 = g.b(AttributeLinker.link(tag1, nestedType, tag1), 2);
        zzai tag3 = g.b(AttributeLinker.link(tag2, t2, tag2), 3);
        EncoderRegistry.register(AttributeLinker.link(tag3, t3, tag3));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException when an argument has the wrong type.
        zzhk value = (zzhk) o;
        EncodingContext context = (EncodingContext) objectEncoderContext;
        throw null;
    }
}
