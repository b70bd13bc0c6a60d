/*
 * Builds six tag descriptors, each from its predecessor, and registers the last one with
 * EncoderRegistry when the class is first initialized. It also provides a shared INSTANCE whose
 * encode method takes a zzlu value and a d_2 context. Tag 1 comes from TagFactory; tags 2 to 6
 * come from g.b.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlu;
import descriptors.AttributeLinker;
import descriptors.TagFactory;
import fg.c_2;
import fg.d_2;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ZzluEncoder implements c_2 {
    /**
     * This is declared ahead of the static block, so it is set before registration runs.
     */
    public static final ZzluEncoder INSTANCE = new ZzluEncoder();

    // Builds the descriptors for tags 1 to 6.
    static {
        Class<zzai> firstTagType = zzai.class;
        Class<zzai> secondTagType = zzai.class;
        Class<zzai> thirdTagType = zzai.class;
        Class<zzai> fourthTagType = zzai.class;
        Class<zzai> fifthTagType = zzai.class;
        Class<zzai> sixthTagType = zzai.class;
        zzai firstTag = TagFactory.create(1);
        // Each step links the previous tag with its zzai class, then passes the result and the
        // next number to g.b. For example, thirdTag comes from secondTag and 3, so the steps must
        // stay in this order.
        zzai secondTag = g.b(AttributeLinker.link(firstTag, firstTagType, firstTag), 2);
        zzai thirdTag = g.b(AttributeLinker.link(secondTag, secondTagType, secondTag), 3);
        zzai fourthTag = g.b(AttributeLinker.link(thirdTag, thirdTagType, thirdTag), 4);
        zzai fifthTag = g.b(AttributeLinker.link(fourthTag, fourthTagType, fourthTag), 5);
        zzai sixthTag = g.b(AttributeLinker.link(fifthTag, fifthTagType, fifthTag), 6);
        // Only the link of sixthTag is passed to the registry, once, when the class is
        // initialized.
        EncoderRegistry.register(AttributeLinker.link(sixthTag, sixthTagType, sixthTag));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        zzlu message = (zzlu) value;
        d_2 encoderContext = (d_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
