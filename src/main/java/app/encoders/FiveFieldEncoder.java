/*
 * Supplies a singleton ObjectEncoder for zzhy values and, during class initialization, builds zzai
 * configs numbered 1 through 5, each from the link of the one before, then passes the final link
 * result to EncoderRegistry.register. ProtobufEncoder reads a zzai's zza() as the protobuf field
 * number.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import util.TagFactory;
import util.AttributeLinker;
import support.EncoderRegistry;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhy;

import java.io.IOException;

public final class FiveFieldEncoder implements ObjectEncoder {
  /**
   * Created before the static block runs, since static initializers execute in source order.
   */
  public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzhy value = (zzhy) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 to 5, each built from the previous one.
  static {
    Class<zzai> type1 = zzai.class;
    Class<zzai> type2 = zzai.class;
    Class<zzai> type3 = zzai.class;
    Class<zzai> type4 = zzai.class;
    Class<zzai> type5 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // Each step links the previous config with its own zzai.class local and pairs the result with
    // the next number, so tag5 depends on every earlier step.
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
    zzai tag4 = g.b(AttributeLinker.link(tag3, type3, tag3), 4);
    zzai tag5 = g.b(AttributeLinker.link(tag4, type4, tag4), 5);
    // The intermediate tags are locals, so only this final link result leaves the block.
    EncoderRegistry.register(AttributeLinker.link(tag5, type5, tag5));
  }
}
