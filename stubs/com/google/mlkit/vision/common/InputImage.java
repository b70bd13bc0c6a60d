// Stand-in for ML Kit's InputImage (the on-device recognizer can't run here): holds the image's Uri.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

public class InputImage {
    public final Uri uri;

    private InputImage(Uri uri) {
        this.uri = uri;
    }

    public static InputImage fromFilePath(Context context, Uri uri) {
        return new InputImage(uri);
    }
}
