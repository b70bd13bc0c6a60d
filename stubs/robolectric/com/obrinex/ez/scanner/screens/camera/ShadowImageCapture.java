// Stand-in for the camera device behind CameraX's ImageCapture: a capture's frame is the image file
// that the start (`camera <file.jpg>`) or a test hands it in `frame`; with none, the capture fails as a
// camera error does. Registered in src/test/resources/robolectric.properties.
package com.obrinex.ez.scanner.screens.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

@Implements(ImageCapture.class)
public class ShadowImageCapture {
    public static File frame;

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                if (frame == null) throw new IOException("no frame handed to the camera");
                Files.copy(frame.toPath(), options.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
                callback.onImageSaved(new ImageCapture.OutputFileResults(null));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
            }
        });
    }
}
