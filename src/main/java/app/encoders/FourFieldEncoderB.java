/*
 * Supplies a singleton ObjectEncoder for zzjc values and, during class initialization, chains zzai
 * configs numbered 1 through 4, each derived from the link of the previous one, before passing the
 * final link result to EncoderRegistry.register. ProtobufEncoder reads a zzai's zza() as a
 * protobuf field number.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import util.TagFactory;
import util.AttributeLinker;
import support.EncoderRegistry;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjc;

import java.io.IOException;

public final class FourFieldEncoderB implements ObjectEncoder {
  /**
   * Set before the static block below runs, as static initializers execute in source order.
   */
  public static final FourFieldEncoderB INSTANCE = new FourFieldEncoderB();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzjc value = (zzjc) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 to 4, each built from the previous one.
  static {
    Class<zzai> type1 = zzai.class;
    Class<zzai> type2 = zzai.class;
    Class<zzai> type3 = zzai.class;
    Class<zzai> type4 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // tag2 takes the link of tag1 as input, tag3 the link of tag2, and so on, so the steps depend
    // on each other in this order.
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
    zzai tag4 = g.b(AttributeLinker.link(tag3, type3, tag3), 4);
    // The intermediate configs are locals; only this last link result reaches the registry call.
    EncoderRegistry.register(AttributeLinker.link(tag4, type4, tag4));
  }
}
