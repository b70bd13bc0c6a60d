/*
 * Supplies a singleton ObjectEncoder for zzjy values and, during class initialization, chains zzai
 * configs numbered 1 and 2 through AttributeLinker.link and g.b, then passes the last link result
 * to EncoderRegistry.register. ProtobufEncoder reads a zzai's zza() as a field's protobuf number.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import util.TagFactory;
import util.AttributeLinker;
import support.EncoderRegistry;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjy;

import java.io.IOException;

public final class FieldPairEncoderOne implements ObjectEncoder {
  /**
   * Static initializers run in source order, so this instance already exists when the static block
   * below executes.
   */
  public static final FieldPairEncoderOne INSTANCE = new FieldPairEncoderOne();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzjy value = (zzjy) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 and 2.
  static {
    Class<zzai> type1 = zzai.class;
    Class<zzai> type2 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // tag2 is derived from the link result of tag1, so the config numbered 2 cannot be built
    // before the one numbered 1.
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    EncoderRegistry.register(AttributeLinker.link(tag2, type2, tag2));
  }
}
