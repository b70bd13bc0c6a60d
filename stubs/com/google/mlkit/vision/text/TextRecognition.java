// Stand-in for ML Kit text recognition (on-device model not available here): finds no text unless a
// test sets resultText.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
    public static volatile String resultText = "";

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return image -> Tasks.forResult(new Text(resultText));
    }
}
