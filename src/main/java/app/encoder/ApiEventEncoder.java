/*
 * Writes one event into an encoding context as a single field named "api". The static block builds
 * that field's descriptor once, when the class is initialized, and encode then adds the event's
 * zza() value under it.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmp;
import encoders.EncodingContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import fieldmap.FieldMapFactory;
import tags.TagFactory;

import java.io.IOException;
import java.util.HashMap;

public final class ApiEventEncoder implements ObjectEncoder {
    public static final ApiEventEncoder INSTANCE = new ApiEventEncoder();
    /**
     * Assigned in the static block, which runs after INSTANCE is constructed; it holds its final
     * value once class initialization completes.
     */
    public static final FieldDescriptor apiKey;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast runs first, so an argument of another type ends in ClassCastException before
        // anything is added to the context.
        zzmp event = (zzmp) obj;
        ((EncodingContext) obj2).add(apiKey, event.zza());
    }

    static {
        zzbc apiTag = com.google.android.gms.internal.clearcut.n_2.a(1);
        HashMap apiProperties = FieldMapFactory.create(apiTag, zzbc.class, apiTag);
        apiKey = new FieldDescriptor("api", TagFactory.create(apiProperties));
    }
}
