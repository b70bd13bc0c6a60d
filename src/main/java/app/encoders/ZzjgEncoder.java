/*
 * Builds five tag descriptors in sequence and registers the last one with EncoderRegistry when the
 * class is first initialized. It also exposes a shared INSTANCE whose encode method casts its
 * arguments to zzjg and d_2. Each tag after the first depends on the one before it.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjg;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import fg.c_2;
import fg.d_2;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzjgEncoder implements c_2 {
    /**
     * This is set before the static block, following the order in which static initializers are
     * written.
     */
    public static final ZzjgEncoder INSTANCE = new ZzjgEncoder();

    // Builds the descriptors for tags 1 to 5.
    static {
        Class<zzai> firstTagType = zzai.class;
        Class<zzai> secondTagType = zzai.class;
        Class<zzai> thirdTagType = zzai.class;
        Class<zzai> fourthTagType = zzai.class;
        Class<zzai> fifthTagType = zzai.class;
        zzai firstTag = TagFactory.create(1);
        // Each step links the previous tag with its zzai class, then passes the result and the
        // next number to g.b. For example, thirdTag comes from secondTag and 3.
        zzai secondTag = g.b(AttributeLinker.link(firstTag, firstTagType, firstTag), 2);
        zzai thirdTag = g.b(AttributeLinker.link(secondTag, secondTagType, secondTag), 3);
        zzai fourthTag = g.b(AttributeLinker.link(thirdTag, thirdTagType, thirdTag), 4);
        zzai fifthTag = g.b(AttributeLinker.link(fourthTag, fourthTagType, fourthTag), 5);
        // Only the link of fifthTag is passed to the registry.
        EncoderRegistry.register(AttributeLinker.link(fifthTag, fifthTagType, fifthTag));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        zzjg message = (zzjg) value;
        d_2 encoderContext = (d_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
