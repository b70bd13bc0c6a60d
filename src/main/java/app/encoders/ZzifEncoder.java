/*
 * Builds three tag descriptors and registers the last one with EncoderRegistry when the class is
 * first initialized. It also exposes a shared INSTANCE whose encode method casts its arguments to
 * zzif and d_2.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzif;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import fg.c_2;
import fg.d_2;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzifEncoder implements c_2 {
    /**
     * Because this is declared first, it is non-null before the static block registers anything.
     */
    public static final ZzifEncoder INSTANCE = new ZzifEncoder();

    // Builds the descriptors for tags 1 to 3.
    static {
        Class<zzai> firstTagType = zzai.class;
        Class<zzai> secondTagType = zzai.class;
        Class<zzai> thirdTagType = zzai.class;
        zzai firstTag = TagFactory.create(1);
        // Each line feeds the previous tag, linked with its zzai class, and the next number into
        // g.b, yielding tags 2 and 3.
        zzai secondTag = g.b(AttributeLinker.link(firstTag, firstTagType, firstTag), 2);
        zzai thirdTag = g.b(AttributeLinker.link(secondTag, secondTagType, secondTag), 3);
        EncoderRegistry.register(AttributeLinker.link(thirdTag, thirdTagType, thirdTag));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzif message = (zzif) value;
        d_2 encoderContext = (d_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
