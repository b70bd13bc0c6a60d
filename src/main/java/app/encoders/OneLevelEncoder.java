/*
 * ObjectEncoder singleton for zziu messages. Loading the class links a single tag and registers it
 * with EncoderRegistry. encode casts its arguments to zziu and EncodingContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zziu;

import app.encoding.EncodingContext;
import app.encoding.ObjectEncoder;
import app.registry.EncoderRegistry;
import app.tags.AttributeLinker;
import app.tags.TagFactory;

import java.io.IOException;

public final class OneLevelEncoder implements ObjectEncoder {
    public static final OneLevelEncoder INSTANCE = new OneLevelEncoder();

    @Override
    public final void encode(Object input, Object context) throws IOException {
        zziu message = (zziu) input;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        // Links tag 1 and registers the result.
        Class<zzai> type1 = zzai.class;
        zzai tag1 = TagFactory.ofTag(1);
        // Runs once, at class initialization, after INSTANCE is assigned. There is no g.b step,
        // since only one tag is linked.
        EncoderRegistry.register(AttributeLinker.link(tag1, type1, tag1));
    }
}
