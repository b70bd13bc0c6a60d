/*
 * Supplies a singleton ObjectEncoder for zzhz values and, when the class is initialized, chains
 * zzai configs numbered 1 through 3, each derived from linking its predecessor, before handing the
 * final link result to EncoderRegistry.register. ProtobufEncoder uses a zzai's zza() as the field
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
import com.google.android.gms.internal.mlkit_vision_common.zzhz;

import java.io.IOException;

public final class ThreeFieldEncoderB implements ObjectEncoder {
  /**
   * Assigned before the static block runs, because static initializers execute in the order
   * written.
   */
  public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzhz value = (zzhz) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 to 3, each built from the previous one.
  static {
    Class<zzai> type1 = zzai.class;
    Class<zzai> type2 = zzai.class;
    Class<zzai> type3 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // Each step links the previous tag with its own zzai.class local, and only the result of
    // linking tag3 leaves the block.
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
    EncoderRegistry.register(AttributeLinker.link(tag3, type3, tag3));
  }
}
