package app.platform

class PlatformCompat {

    object SdkIntHolder {

        // Android SDK level read reflectively; null when unavailable or not positive
        val sdkInt: Int? = try {
            // Without android.os.Build on the classpath, Class.forName throws and the catch yields
            // null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }

}
