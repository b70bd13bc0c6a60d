/*
 * ObjectEncoder singleton for zzju messages. Loading the class links two tags and registers the
 * result with EncoderRegistry. encode casts its arguments to zzju and EncodingContext.
 */
package app.encoders;

import androidx.recyclerview.widget.g;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzju;

import app.encoding.EncodingContext;
import app.encoding.ObjectEncoder;
import app.registry.EncoderRegistry;
import app.tags.AttributeLinker;
import app.tags.TagFactory;

import java.io.IOException;

public final class TwoLevelEncoderA implements ObjectEncoder {
    public static final TwoLevelEncoderA INSTANCE = new TwoLevelEncoderA();

    @Override
    public final void encode(Object input, Object context) throws IOException {
        zzju message = (zzju) input;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        // Chains tags 1 and 2 and registers the result.
        Class<zzai> type1 = zzai.class;
        Class<zzai> type2 = zzai.class;
        zzai tag1 = TagFactory.ofTag(1);
        // Tag 2 is made by linking tag 1 to its type and passing that to g.b with 2.
        zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
        // Runs once, at class initialization, after INSTANCE is assigned.
        EncoderRegistry.register(AttributeLinker.link(tag2, type2, tag2));
    }
}
