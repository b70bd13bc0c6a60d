/*
 * Encodes a zzsd value into an ObjectEncoderContext as three named fields, through one shared
 * INSTANCE. The field descriptors are built once when the class loads. Each descriptor pairs a
 * field name with a copy of a property map keyed by a zzcx tag, numbered 3, 4 and 5 in declaration
 * order. encode casts its two arguments and then adds the fields to the context in tag order.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsd;
import annotationmap.AnnotationMaps;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fieldtags.TagFactory;
import prototag.ProtoTag;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;
    /**
     * These descriptors are created once in the static block and shared by every encode call, so
     * they must not hold per-call state.
     */
    public static final FieldDescriptor LANGUAGE_OPTION;
    public static final FieldDescriptor IS_USING_LEGACY_API;
    public static final FieldDescriptor SDK_VERSION;

    static {
        INSTANCE = new ClientInfoEncoder();
        zzcx languageTag = ProtoTag.of(3);
        HashMap languageProperties = AnnotationMaps.singleton(languageTag, zzcx.class, languageTag);
        // The map from AnnotationMaps.singleton goes through TagFactory.copyOf before it reaches
        // the descriptor, and the same two steps repeat for tags 4 and 5.
        LANGUAGE_OPTION = new FieldDescriptor("languageOption", TagFactory.copyOf(languageProperties));
        zzcx legacyApiTag = ProtoTag.of(4);
        HashMap legacyApiProperties = AnnotationMaps.singleton(legacyApiTag, zzcx.class, legacyApiTag);
        IS_USING_LEGACY_API = new FieldDescriptor("isUsingLegacyApi", TagFactory.copyOf(legacyApiProperties));
        zzcx sdkVersionTag = ProtoTag.of(5);
        HashMap sdkVersionProperties = AnnotationMaps.singleton(sdkVersionTag, zzcx.class, sdkVersionTag);
        SDK_VERSION = new FieldDescriptor("sdkVersion", TagFactory.copyOf(sdkVersionProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if a caller passes anything other than a zzsd and an
        // ObjectEncoderContext.
        zzsd clientInfo = (zzsd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in their tag order, 3, 4, 5, and only languageOption takes a value from
        // the input, clientInfo.zza().
        objectEncoderContext.add(LANGUAGE_OPTION, clientInfo.zza());
        objectEncoderContext.add(IS_USING_LEGACY_API, null);
        objectEncoderContext.add(SDK_VERSION, null);
    }
}
