/*
 * Builds two tag descriptors and registers the second one with EncoderRegistry when the class is
 * first initialized. It also offers a shared INSTANCE whose encode method casts its arguments to
 * zzhi and d_2.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhi;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import fg.c_2;
import fg.d_2;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzhiEncoder implements c_2 {
    /**
     * This is assigned before the static block runs, following textual order.
     */
    public static final ZzhiEncoder INSTANCE = new ZzhiEncoder();

    // Builds the descriptors for tags 1 to 2.
    static {
        Class<zzai> firstTagType = zzai.class;
        Class<zzai> secondTagType = zzai.class;
        zzai firstTag = TagFactory.create(1);
        // secondTag depends on firstTag: the linked first tag and the number 2 go to g.b.
        zzai secondTag = g.b(AttributeLinker.link(firstTag, firstTagType, firstTag), 2);
        EncoderRegistry.register(AttributeLinker.link(secondTag, secondTagType, secondTag));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any non-zzhi value fails this cast; null passes it.
        zzhi message = (zzhi) value;
        d_2 encoderContext = (d_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
