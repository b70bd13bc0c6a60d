package app.camera;

import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.CameraBinding;
import app.callback.DocumentCropAnalyzer;
import app.callback.ResultDispatcher;
import com.google.common.util.concurrent.ListenableFuture;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;

/**
 * Binds the camera once its provider future completes: preview, capture and the page-edge
 * analyzer on the back camera. Kind 1 is the only kind the app starts; target is the provider
 * future and argument the CameraActivity.
 */
public final class CameraTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any throwable, checked or not, leaves through sneakyThrow with its original type. It is
        // never wrapped.
        try {
            ListenableFuture<ProcessCameraProvider> providerFuture = (ListenableFuture<ProcessCameraProvider>) this.target;
            CameraActivity cameraActivity = (CameraActivity) this.argument;
            ProcessCameraProvider cameraProvider = providerFuture.get();
            // No back camera means nothing is bound and the overlays are left unchanged.
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                CameraBinding binding = cameraActivity.getBinding();
                // View.getDisplay() is null while the view is detached, so this needs the
                // preview view attached.
                int rotation = binding.viewFinder.getDisplay().getRotation();
                Preview preview = new Preview.Builder().setTargetRotation(rotation).build();
                ImageCapture imageCapture = cameraActivity.imageCapture;
                imageCapture.setTargetRotation(rotation);
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                imageAnalysis.setAnalyzer(cameraActivity.cameraExecutor, new DocumentCropAnalyzer(binding.viewFinder.getWidth(), binding.viewFinder.getHeight(), new ResultDispatcher(cameraActivity, binding)));
                // Clears the provider's bindings before the new set is bound, so the same
                // use cases are not bound twice.
                cameraProvider.unbindAll();
                // Binds preview, capture and analysis to cameraActivity as lifecycle
                // owner, all three in one call.
                cameraActivity.lifecycleCamera = (LifecycleCamera) cameraProvider.bindToLifecycle(cameraActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, imageAnalysis);
                // The surface provider is attached only after binding succeeded.
                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                // size the grid and focus overlays to the preview with a 3:4 ratio
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cameraContainer);
                View previewView = binding.viewFinder;
                for (int id : new int[]{R.id.gridView, R.id.focusView}) {
                    constraintSet.constrainWidth(id, previewView.getWidth());
                    constraintSet.constrainHeight(id, previewView.getHeight());
                    // ConstraintLayout ratio format: H makes the height follow the width at
                    // width:height 3:4. A 1080 px width gives 1440 px of height.
                    constraintSet.setDimensionRatio(id, "H,3:4");
                }
                // None of the edits above take effect until the set is applied to the
                // container here.
                constraintSet.applyTo(binding.cameraContainer);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
