/*
 * Holds a shared GmsLogger tagged MLKitImageUtils with an empty message prefix, plus a singleton
 * instance, and has no methods.
 */
package app.vision.task;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

@KeepForSdk
public final class MlKitImageUtils {
    public static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils", "");
    public static final MlKitImageUtils INSTANCE = new MlKitImageUtils();
}
