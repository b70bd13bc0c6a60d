/*
 * Singleton encoder for zzlq values; its class initializer builds a two-step tag chain once and
 * passes only the final link to EncoderRegistry.register.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlq;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ChainEncoder2a implements ValueEncoder {
    public static final ChainEncoder2a INSTANCE = new ChainEncoder2a();
    static {
        Class<zzai> t2 = zzai.class;
        // Both Class locals are zzai.class, so every link step receives that one type.
        Class<zzai> nestedType = zzai.class;

        // Tags 1 to 2, each linked to the previous one
        zzai tag1 = TagFactory.create(1);
        // Tag 2 is g.b applied to the self-link of tag 1 with the number 2, so it cannot be built
        // before tag 1.
        zzai tag2 = g.b(AttributeLinker.link(tag1, nestedType, tag1), 2);
        EncoderRegistry.register(AttributeLinker.link(tag2, t2, tag2));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException when an argument has the wrong type.
        zzlq value = (zzlq) o;
        EncodingContext context = (EncodingContext) objectEncoderContext;
        throw null;
    }
}
