/*
 * Writes objects in the protobuf wire format, taking each field's number and integer encoding from
 * the zzai property on its FieldDescriptor. The add methods are the EncodingContext entry points
 * and skip default values; encodeObject dispatches on runtime type to length-delimited strings and
 * byte arrays, repeated fields for collections, nested entries for maps, fixed or varint numbers,
 * and registered message or value encoders. Nested messages go through encodeMessage, which
 * temporarily points the shared out field at a ByteCountingOutputStream to measure the length,
 * then encodes again for real.
 */
package app.encoders;

import util.TagFactory;
import encoding.EncodingContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ObjectValueEncoder;

import com.google.android.gms.internal.mlkit_vision_common.zzag;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzaj;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder implements EncodingContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  /**
   * Used as the ObjectEncoder for every Map.Entry, so each entry becomes its own nested
   * length-delimited message under the map's field number.
   */
  public static final zzaj MAP_ENTRY_CONFIG;
  /**
   * Destination for every write; encodeMessage swaps in a counter during its sizing pass and
   * restores this in a finally block.
   */
  public OutputStream out;
  /**
   * Looked up by exact runtime class via getClass(), so a subclass of a registered type does not
   * match; these encoders produce nested messages.
   */
  public final HashMap encoders;
  /**
   * Also keyed by exact class and consulted only when encoders has no entry; its encoders receive
   * the shared objectEncoder context rather than a nested message.
   */
  public final HashMap instanceEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * One context reused for every value-encoder call; encodeObject overwrites its fields before
   * each use.
   */
  public final ScalarEncoderContext objectEncoder = new ScalarEncoderContext(this);

  @Override
  public EncodingContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
    // The add methods pass true, so a zero, false, empty or null value produces no bytes.
    encodeInt(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public EncodingContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
    encodeLong(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public EncodingContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
    encodeDouble(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public EncodingContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    // false maps to 0 and is therefore omitted; true is written as the varint 1.
    encodeInt(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  @Override
  public EncodingContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
    encodeObject(fieldDescriptor, obj, true);
    return this;
  }

  /**
   * Returns the zza() number of the descriptor's zzai property; a descriptor without that property
   * cannot be encoded and raises EncodingException.
   */
  public static int fieldNumber(FieldDescriptor fieldDescriptor) {
    zzai config = fieldDescriptor.getProperty(zzai.class);
    if (config != null) {
      return config.zza();
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  public ProtobufEncoder(
      ByteArrayOutputStream outputStream,
      HashMap encoders,
      HashMap instanceEncoders,
      ObjectEncoder fallbackEncoder) {
    out = outputStream;
    this.encoders = encoders;
    this.instanceEncoders = instanceEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean skipIfDefault)
      throws IOException {
    // Null writes nothing whatever skipIfDefault says, so nulls inside a collection are dropped.
    if (obj == null) {
      return;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (skipIfDefault && charSequence.length() == 0) {
        return;
      }
      // Wire type 2 marks a length-delimited field: field 3 gives the tag (3 << 3) | 2 = 26, then
      // the UTF-8 byte count, then the bytes.
      writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else if (obj instanceof Collection) {
      // Each element becomes a separate occurrence of the same field number; passing false means
      // zero and empty elements are still written.
      for (Object element : (Collection) obj) {
        encodeObject(fieldDescriptor, element, false);
      }
    } else if (obj instanceof Map) {
      // Entries are passed with false, so even an entry whose encoding is empty writes its tag and
      // a zero length.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
        encodeMessage(
            MAP_ENTRY_CONFIG,
            fieldDescriptor,
            entry,
            false);
      }
    } else if (obj instanceof Double) {
      // Double and Float are tested before Number because the Number branch would otherwise write
      // them as varints of their truncated long value.
      encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipIfDefault);
    } else if (obj instanceof Float) {
      float floatValue = ((Float) obj).floatValue();
      if (skipIfDefault && floatValue == 0.0f) {
        return;
      }
      // Wire type 5 is a fixed 32-bit field, written as four little-endian bytes.
      writeVarint32((fieldNumber(fieldDescriptor) << 3) | 5);
      ByteBuffer putFloat =
          ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue);
      out.write(putFloat.array());
    } else if (obj instanceof Number) {
      // Covers the remaining Number types such as Integer, Long and Short, widened to long and
      // encoded per the field's zzai setting.
      encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipIfDefault);
    } else if (obj instanceof Boolean) {
      encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipIfDefault);
    } else if (obj instanceof byte[]) {
      byte[] byteArray = (byte[]) obj;
      if (skipIfDefault && byteArray.length == 0) {
        return;
      }
      writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
      writeVarint32(byteArray.length);
      out.write(byteArray);
    } else {
      ObjectEncoder encoder = (ObjectEncoder) encoders.get(obj.getClass());
      if (encoder != null) {
        encodeMessage(encoder, fieldDescriptor, obj, skipIfDefault);
        return;
      }
      ObjectValueEncoder valueEncoder = (ValueEncoder) instanceEncoders.get(obj.getClass());
      if (valueEncoder != null) {
        ScalarEncoderContext context = objectEncoder;
        // Resets the shared context's flag and points it at this field before the value encoder
        // writes through it.
        context.valueWritten = false;
        context.fieldName = fieldDescriptor;
        context.inline = skipIfDefault;
        valueEncoder.encode(obj, context);
      } else if (obj instanceof zzag) {
        // Passes true regardless of skipIfDefault, so a zero is never written, even inside a
        // collection; the enum branch below does the same.
        encodeInt(fieldDescriptor, ((zzag) obj).zza(), true);
      } else if (obj instanceof Enum) {
        // The first constant, ordinal 0, is therefore always omitted.
        encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
      } else {
        // A class found in neither map and not a zzag or Enum is written by fallbackEncoder as a
        // nested message.
        encodeMessage(fallbackEncoder, fieldDescriptor, obj, skipIfDefault);
      }
    }
  }

  public void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipIfDefault)
      throws IOException {
    // -0.0 == 0.0 is true, so negative zero is skipped too.
    if (skipIfDefault && value == 0.0d) {
      return;
    }
    // Wire type 1 is a fixed 64-bit field; the double's bits go out as eight little-endian bytes.
    writeVarint32((fieldNumber(fieldDescriptor) << 3) | 1);
    ByteBuffer putDouble =
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value);
    out.write(putDouble.array());
  }

  public void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipIfDefault) throws IOException {
    if (skipIfDefault && value == 0) {
      return;
    }
    zzai config = fieldDescriptor.getProperty(zzai.class);
    if (config != null) {
      // The ordinal of zzb() selects the form: 0 plain varint, 1 ZigZag, 2 fixed 32-bit; any other
      // ordinal writes nothing.
      int ordinal = config.zzb().ordinal();
      if (ordinal == 0) {
        writeVarint32(config.zza() << 3);
        // A negative value is sent as its unsigned 32-bit pattern, so -1 takes five bytes.
        writeVarint32(value);
      } else if (ordinal == 1) {
        // ZigZag encoding
        writeVarint32(config.zza() << 3);
        // Small magnitudes of either sign map to small values: -1 gives (-2) ^ (-1) = 1, and 1
        // gives 2 ^ 0 = 2.
        writeVarint32((value + value) ^ (value >> 31));
      } else if (ordinal == 2) {
        writeVarint32((config.zza() << 3) | 5);
        ByteBuffer putInt =
            ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value);
        out.write(putInt.array());
      }
    } else {
      throw new EncodingException("Field has no @Protobuf config");
    }
  }

  public void encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipIfDefault)
      throws IOException {
    if (skipIfDefault && value == 0) {
      return;
    }
    zzai config = fieldDescriptor.getProperty(zzai.class);
    if (config != null) {
      int ordinal = config.zzb().ordinal();
      if (ordinal == 0) {
        writeVarint32(config.zza() << 3);
        // A negative long sets all 64 bits, so it takes ten bytes.
        writeVarint64(value);
      } else if (ordinal == 1) {
        // ZigZag encoding
        writeVarint32(config.zza() << 3);
        // -2 becomes (-1) ^ (-4) = 3, keeping the varint short.
        writeVarint64((value >> 63) ^ (value + value));
      } else if (ordinal == 2) {
        writeVarint32((config.zza() << 3) | 1);
        ByteBuffer putLong =
            ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value);
        out.write(putLong.array());
      }
    } else {
      throw new EncodingException("Field has no @Protobuf config");
    }
  }

  // Encodes once into a counting stream to learn the length, then writes the length-delimited message.
  public void encodeMessage(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipIfDefault)
      throws IOException {
    ByteCountingOutputStream counter = new ByteCountingOutputStream();
    counter.count = 0L;
    long length;
    try {
      OutputStream outputStream = out;
      out = counter;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        // Restored even when the encoder throws, so later writes never land in the discarded
        // counter.
        out = outputStream;
      }
      length = counter.count;
    } catch (Throwable error) {
      try {
        counter.close();
      } catch (Throwable closeError) {
        try {
          // addSuppressed is called reflectively and any failure of that call is ignored, so the
          // encoder's own error is the one rethrown.
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
        } catch (Exception ignored) {
        }
      }
      throw error;
    }
    counter.close();
    // Only with skipIfDefault true does an empty message vanish; with false its tag and a zero
    // length are still written.
    if (skipIfDefault && length == 0) {
      return;
    }
    writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
    // The length is the byte count from the sizing pass; 300 bytes, for example, is written as
    // 0xAC 0x02.
    writeVarint64(length);
    // The encoder runs a second time against the real stream and must emit exactly the bytes it
    // counted, or the length prefix will not match the body.
    objectEncoder.encode(obj, this);
  }

  public void writeVarint32(int value) throws IOException {
    // -128 has every bit above the low seven set, so the loop runs while more than seven bits
    // remain; each byte carries seven bits plus the continuation bit 128, lowest group first.
    while ((value & -128) != 0) {
      out.write((value & 127) | 128);
      // The unsigned shift lets negative values reach zero and end the loop.
      value >>>= 7;
    }
    out.write(value & 127);
  }

  public void writeVarint64(long value) throws IOException {
    while ((value & -128) != 0) {
      out.write((((int) value) & 127) | 128);
      value >>>= 7;
    }
    out.write(((int) value) & 127);
  }

  static {
    // Builds descriptors named key and value for fields 1 and 2; each getClass() call throws if
    // TagFactory.create returned null, before anything is stored.
    zzai keyTag = TagFactory.create(1);
    HashMap keyProperties = new HashMap();
    keyTag.getClass();
    keyProperties.put(zzai.class, keyTag);
    KEY_DESCRIPTOR = new FieldDescriptor("key", TagFactory.toProperties(keyProperties));
    zzai valueTag = TagFactory.create(2);
    HashMap valueProperties = new HashMap();
    valueTag.getClass();
    valueProperties.put(zzai.class, valueTag);
    VALUE_DESCRIPTOR = new FieldDescriptor("value", TagFactory.toProperties(valueProperties));
    MAP_ENTRY_CONFIG = zzaj.zza;
  }
}
