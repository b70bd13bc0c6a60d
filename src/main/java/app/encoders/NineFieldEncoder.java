/*
 * Supplies a singleton ObjectEncoder for zzja values and, at class initialization, builds zzai
 * configs numbered 1 through 9 as a chain in which each is derived from the link of the one
 * before. The final link result goes to EncoderRegistry.register; ProtobufEncoder reads a zzai's
 * zza() as the field's protobuf number.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import util.TagFactory;
import util.AttributeLinker;
import support.EncoderRegistry;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzja;

import java.io.IOException;

public final class NineFieldEncoder implements ObjectEncoder {
  /**
   * Initialized ahead of the static block, since static initializers run in the order written.
   */
  public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzja value = (zzja) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 to 9, each built from the previous one.
  static {
    Class<zzai> type1 = zzai.class;
    Class<zzai> type2 = zzai.class;
    Class<zzai> type3 = zzai.class;
    Class<zzai> type4 = zzai.class;
    Class<zzai> type5 = zzai.class;
    Class<zzai> type6 = zzai.class;
    Class<zzai> type7 = zzai.class;
    Class<zzai> type8 = zzai.class;
    Class<zzai> type9 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // Each line links the previous tag with its matching zzai.class local and pairs the result
    // with the next number; tag9 is reached only after eight such steps starting from
    // TagFactory.create(1).
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
    zzai tag4 = g.b(AttributeLinker.link(tag3, type3, tag3), 4);
    zzai tag5 = g.b(AttributeLinker.link(tag4, type4, tag4), 5);
    zzai tag6 = g.b(AttributeLinker.link(tag5, type5, tag5), 6);
    zzai tag7 = g.b(AttributeLinker.link(tag6, type6, tag6), 7);
    zzai tag8 = g.b(AttributeLinker.link(tag7, type7, tag7), 8);
    zzai tag9 = g.b(AttributeLinker.link(tag8, type8, tag8), 9);
    // type9 is used only here, and the eight earlier tags stay local, so this single link result
    // is all that leaves the block.
    EncoderRegistry.register(AttributeLinker.link(tag9, type9, tag9));
  }
}
