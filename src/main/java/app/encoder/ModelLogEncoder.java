/*
 * Writes a model log entry into an encoding context as three fields, modelType, isSuccessful and
 * modelName, numbered 1, 2 and 3. The static block builds one descriptor per field when the class
 * is initialized, and encode adds the fields in that same order under those descriptors.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlo;
import encoders.EncodingContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import tags.TagFactory;

import java.io.IOException;
import java.util.HashMap;

public final class ModelLogEncoder implements ObjectEncoder {
    public static final ModelLogEncoder INSTANCE = new ModelLogEncoder();
    /**
     * The three descriptors are assigned only in the static block, after INSTANCE is constructed;
     * all three hold their final values once class initialization completes.
     */
    public static final FieldDescriptor isSuccessfulKey;
    public static final FieldDescriptor modelNameKey;
    public static final FieldDescriptor modelTypeKey;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzlo zzloVar = (zzlo) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        // The cast above comes first, so an object of another type fails with ClassCastException
        // before any field is added.
        encodingContext.add(modelTypeKey, zzloVar.zza());
        encodingContext.add(isSuccessfulKey, zzloVar.zzb());
        // modelName is always added as null whatever the input holds; the cast makes the null
        // argument resolve to an add overload that takes Object.
        encodingContext.add(modelNameKey, (Object) null);
    }

    static {
        // Each descriptor is built the same way: the value from n_2.a with the field's number,
        // wrapped in a map keyed and valued by itself, then passed to TagFactory.create.
        zzbc modelTypeTag = com.google.android.gms.internal.clearcut.n_2.a(1);
        HashMap modelTypeProperties = FieldMapFactory.create(modelTypeTag, zzbc.class, modelTypeTag);
        modelTypeKey = new FieldDescriptor("modelType", TagFactory.create(modelTypeProperties));
        zzbc isSuccessfulTag = com.google.android.gms.internal.clearcut.n_2.a(2);
        HashMap isSuccessfulProperties = FieldMapFactory.create(isSuccessfulTag, zzbc.class, isSuccessfulTag);
        isSuccessfulKey = new FieldDescriptor("isSuccessful", TagFactory.create(isSuccessfulProperties));
        zzbc modelNameTag = com.google.android.gms.internal.clearcut.n_2.a(3);
        HashMap modelNameProperties = FieldMapFactory.create(modelNameTag, zzbc.class, modelNameTag);
        modelNameKey = new FieldDescriptor("modelName", TagFactory.create(modelNameProperties));
    }
}
