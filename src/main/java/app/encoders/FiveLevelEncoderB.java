/*
 * ObjectEncoder singleton for zzjv messages, shaped like the other five-level encoders. Loading
 * the class chains five tags and registers the result with EncoderRegistry. encode casts its input
 * to zzjv and its context to EncodingContext, so a mismatched type raises ClassCastException
 * before anything else happens.
 */
package app.encoders;

import androidx.recyclerview.widget.g;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjv;

import app.encoding.EncodingContext;
import app.encoding.ObjectEncoder;
import app.registry.EncoderRegistry;
import app.tags.AttributeLinker;
import app.tags.TagFactory;

import java.io.IOException;

public final class FiveLevelEncoderB implements ObjectEncoder {
    public static final FiveLevelEncoderB INSTANCE = new FiveLevelEncoderB();

    @Override
    public final void encode(Object input, Object context) throws IOException {
        zzjv message = (zzjv) input;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        // Chains tags 1 to 5 and registers the result.
        Class<zzai> type1 = zzai.class;
        Class<zzai> type2 = zzai.class;
        Class<zzai> type3 = zzai.class;
        Class<zzai> type4 = zzai.class;
        Class<zzai> type5 = zzai.class;
        // Every later tag is built from the one before it, so the order of these steps fixes the
        // chain.
        zzai tag1 = TagFactory.ofTag(1);
        zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
        zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
        zzai tag4 = g.b(AttributeLinker.link(tag3, type3, tag3), 4);
        zzai tag5 = g.b(AttributeLinker.link(tag4, type4, tag4), 5);
        // Registration happens once, when the class is initialized, after INSTANCE has been
        // assigned.
        EncoderRegistry.register(AttributeLinker.link(tag5, type5, tag5));
    }
}
