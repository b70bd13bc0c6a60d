/*
 * Supplies a singleton ObjectEncoder for zzlo values and, during class initialization, builds zzai
 * configs numbered 1 through 12 as a chain in which each is derived from the link of its
 * predecessor. The final link result goes to EncoderRegistry.register, and ProtobufEncoder reads a
 * zzai's zza() as the field's protobuf number.
 */
package app.encoders;

import androidx.recyclerview.widget.g;
import util.TagFactory;
import util.AttributeLinker;
import support.EncoderRegistry;
import encoding.EncodingContext;
import encoding.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlo;

import java.io.IOException;

public final class TwelveFieldEncoder implements ObjectEncoder {
  /**
   * Static initializers run in source order, so this instance exists before the static block below
   * executes.
   */
  public static final TwelveFieldEncoder INSTANCE = new TwelveFieldEncoder();

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    zzlo value = (zzlo) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

  // Protobuf tags for fields 1 to 12, each built from the previous one.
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
    Class<zzai> type10 = zzai.class;
    Class<zzai> type11 = zzai.class;
    Class<zzai> type12 = zzai.class;
    zzai tag1 = TagFactory.create(1);
    // Each line links the previous tag with its matching zzai.class local and pairs the result
    // with the next number, so tag12 comes only after eleven such steps from TagFactory.create(1).
    zzai tag2 = g.b(AttributeLinker.link(tag1, type1, tag1), 2);
    zzai tag3 = g.b(AttributeLinker.link(tag2, type2, tag2), 3);
    zzai tag4 = g.b(AttributeLinker.link(tag3, type3, tag3), 4);
    zzai tag5 = g.b(AttributeLinker.link(tag4, type4, tag4), 5);
    zzai tag6 = g.b(AttributeLinker.link(tag5, type5, tag5), 6);
    zzai tag7 = g.b(AttributeLinker.link(tag6, type6, tag6), 7);
    zzai tag8 = g.b(AttributeLinker.link(tag7, type7, tag7), 8);
    zzai tag9 = g.b(AttributeLinker.link(tag8, type8, tag8), 9);
    zzai tag10 = g.b(AttributeLinker.link(tag9, type9, tag9), 10);
    zzai tag11 = g.b(AttributeLinker.link(tag10, type10, tag10), 11);
    // The last numbered step: tag11's link result paired with 12 gives the config for the twelfth
    // field.
    zzai tag12 = g.b(AttributeLinker.link(tag11, type11, tag11), 12);
    // type12 is used only here, and the eleven earlier tags are locals, so this single link result
    // is all the block hands on.
    EncoderRegistry.register(AttributeLinker.link(tag12, type12, tag12));
  }
}
