/*
 * Writes named properties of a zzod object through the second argument of encode, using four
 * descriptors built once when the class loads. The static block sets the shared INSTANCE, then
 * builds each b_2 from its name and a property map made from a tag numbered 1 to 4, in field
 * order. encode casts its two arguments and hands each descriptor with its value to e, in that
 * same order.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzod;
import descriptors.TagFactory;
import fg.b_2;
import fg.c_2;
import fg.d_2;
import props.PropertyMaps;
import tags.TagBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class ImageInfoEncoder implements c_2 {
    public static final ImageInfoEncoder INSTANCE;
    public static final b_2 IMAGE_FORMAT;
    public static final b_2 ORIGINAL_IMAGE_SIZE;
    public static final b_2 COMPRESSED_IMAGE_SIZE;
    public static final b_2 IS_ODML_IMAGE;

    static {
        Class<zzcx> cls = zzcx.class;
        ImageInfoEncoder imageInfoEncoder = new ImageInfoEncoder();
        INSTANCE = imageInfoEncoder;
        zzcx tag1 = TagBuilder.create(1);
        HashMap map = PropertyMaps.of(tag1, cls, tag1);
        IMAGE_FORMAT = new b_2("imageFormat", TagFactory.toProperties(map));
        Class<zzcx> cls2 = zzcx.class;
        zzcx tag2 = TagBuilder.create(2);
        HashMap map1 = PropertyMaps.of(tag2, cls2, tag2);
        ORIGINAL_IMAGE_SIZE = new b_2("originalImageSize", TagFactory.toProperties(map1));
        Class<zzcx> cls3 = zzcx.class;
        zzcx tag3 = TagBuilder.create(3);
        HashMap map2 = PropertyMaps.of(tag3, cls3, tag3);
        COMPRESSED_IMAGE_SIZE = new b_2("compressedImageSize", TagFactory.toProperties(map2));
        Class<zzcx> cls4 = zzcx.class;
        zzcx tag4 = TagBuilder.create(4);
        HashMap map3 = PropertyMaps.of(tag4, cls4, tag4);
        IS_ODML_IMAGE = new b_2("isOdmlImage", TagFactory.toProperties(map3));
    }
    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        zzod zzodVar = (zzod)obj;
        d_2 encodingContext = (d_2)obj1;
        // Only the first two values come from the zzod object, through zza and zzb; the last two
        // descriptors are always paired with null.
        encodingContext.e(IMAGE_FORMAT, zzodVar.zza());
        encodingContext.e(ORIGINAL_IMAGE_SIZE, zzodVar.zzb());
        encodingContext.e(COMPRESSED_IMAGE_SIZE, null);
        encodingContext.e(IS_ODML_IMAGE, null);
    }
}
