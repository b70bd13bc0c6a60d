/*
 * Wraps one fixed flag value in PackageManager.PackageInfoFlags for package queries.
 */
package app.compat2;

import android.content.pm.PackageManager;

public final class PackageInfoCompat {

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0x08000000L);
    }

}
