/*
 * Runs one of four deferred camera actions chosen by kind, casting target and argument to what
 * each branch needs, and rethrows any Throwable unchanged through sneakyThrow. Kind 0 passes a
 * capture result to the request's callback on that callback's executor. Kind 1 is the main setup:
 * it waits for the camera provider and checks for a back camera. It then builds preview, image
 * capture and analysis use cases matched to the display rotation, clears old bindings, binds the
 * three to the activity's lifecycle and sizes the overlays. Kind 2 runs a task and completes a
 * completer, and the default forwards an opened camera device.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;

import app.camera.b1_2;
import app.camera.d1_2;
import app.camera.p0_2;
import app.camera.s0_2;
import app.analysis.AnalyzerCallback;
import app.analysis.FrameAnalyzer;
import app.binding.CameraBinding;
import app.resources.R;
import com.obrinex.ez.scanner.billingclient.AnalyzerWrapper;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.google.android.gms.internal.auth.i2_2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import of.h_2$a;

import y.l1_2;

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
        try {
            switch (this.kind) {
                case 0: {
                    p0_2 request = (p0_2) this.target;
                    y.k0_2.h_2 result = (y.k0_2.h_2) this.argument;
                    s0_2 callback = request.g;
                    c0.q_2.a();
                    // A set g flag means the callback takes no more results; the i2_2.g call
                    // carries the message that onImageCaptured has to come before onFinalResult.
                    if (!callback.g) {
                        i2_2.g(callback.c.m.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        callback.a();
                        d1_2 captureCallback = callback.a;
                        captureCallback.a().execute(new b1_2(0, captureCallback, result));
                    }
                    return;
                }
                case 1: {
                    e0.b_2 providerFuture = (e0.b_2) this.target;
                    CameraActivity cameraActivity = (CameraActivity) this.argument;
                    // get blocks until the provider future is done; a failure there leaves run
                    // through the outer catch as the original throwable.
                    androidx.camera.lifecycle.d_2 cameraProvider = (androidx.camera.lifecycle.d_2) providerFuture.get();
                    y.q_2 backCamera = y.q_2.c;
                    tj.k_2.d(backCamera, "DEFAULT_BACK_CAMERA");
                    cameraProvider.getClass();
                    // Each trace section opened here is closed in a finally block, so the section
                    // ends even when camera selection throws.
                    Trace.beginSection(d4.a_2.d("CX:hasCamera"));
                    boolean hasCamera = false;
                    try {
                        y.u_2 cameraX = cameraProvider.d;
                        tj.k_2.b(cameraX);
                        // Selection throws IllegalArgumentException when no camera matches. That
                        // leaves hasCamera false and skips the whole setup, so nothing is bound
                        // and run just returns.
                        backCamera.c(cameraX.a.a());
                        hasCamera = true;
                    } catch (IllegalArgumentException e) {
                        // no back camera available
                    } finally {
                        Trace.endSection();
                    }
                    if (hasCamera) {
                        CameraBinding binding = cameraActivity.getViewBinding();
                        // This one display rotation feeds the preview options and the capture
                        // config below, so preview and capture share an orientation.
                        int rotation = binding.previewView.getDisplay().getRotation();
                        y.v0_2.a_2 previewBuilder = new y.v0_2.a_2();
                        androidx.camera.core.impl.s_2 previewOptions = previewBuilder.a;
                        // Both preview options get the rotation before the u_2 constructor builds
                        // the config from the builder's options; the preview is then made from
                        // that config.
                        previewOptions.O(androidx.camera.core.impl.q_2.i, rotation);
                        previewOptions.O(androidx.camera.core.impl.q_2.j, rotation);
                        androidx.camera.core.impl.u_2 previewConfig = new androidx.camera.core.impl.u_2(androidx.camera.core.impl.t_2.K(previewBuilder.a));
                        b0.p0_2.e(previewConfig);
                        y.v0_2 preview = new y.v0_2(previewConfig);
                        preview.q = y.v0_2.x;
                        y.k0_2 imageCapture = cameraActivity.imageCapture;
                        // imageCapture has to be set on the activity before this task runs; if it
                        // is null, tj.k_2.i is called and a NullPointerException is thrown.
                        if (imageCapture == null) {
                            tj.k_2.i("imageCapture");
                            throw null;
                        }
                        // Rotation before any change, kept for the crop aspect ratio step further
                        // down.
                        int previousRotation = imageCapture.j();
                        int currentRotation = ((androidx.camera.core.impl.q_2) imageCapture.f).H(-1);
                        // The capture config is rebuilt only when it has no target rotation (-1)
                        // or a different one; an equal rotation leaves the use case as it is.
                        if (currentRotation == -1 || currentRotation != rotation) {
                            androidx.camera.core.impl.z_2.a_2 configBuilder = imageCapture.k(imageCapture.e);
                            y.k0_2.b_2 captureBuilder = (y.k0_2.b_2) configBuilder;
                            androidx.camera.core.impl.q_2 builtConfig = (androidx.camera.core.impl.q_2) captureBuilder.c();
                            int builtRotation = builtConfig.H(-1);
                            if (builtRotation == -1 || builtRotation != rotation) {
                                ((androidx.camera.core.impl.q_2.a_2) configBuilder).d(rotation);
                            }
                            // The size swap needs both rotations known and different.
                            if (builtRotation != -1 && rotation != -1 && builtRotation != rotation) {
                                int builtDegrees = c0.c_2.g(builtRotation);
                                // a quarter turn swaps the target resolution's width and height
                                if (Math.abs(c0.c_2.g(rotation) - builtDegrees) % 180 == 90) {
                                    // For example, g values of 0 and 90 differ by 90, so a target
                                    // of 1280x720 becomes 720x1280, while 90 and 270 differ by 180
                                    // and keep the size.
                                    Size size = builtConfig.x();
                                    if (size != null) {
                                        ((androidx.camera.core.impl.q_2.a_2) configBuilder)
                                                .a(new Size(size.getHeight(), size.getWidth()));
                                    }
                                }
                            }
                            // The rebuilt config becomes e; f is copied from e while no camera is
                            // bound, or else recomputed from the bound camera's o() together with
                            // d and h.
                            imageCapture.e = captureBuilder.c();
                            b0.a0_2 boundCamera = imageCapture.b();
                            if (boundCamera == null) {
                                imageCapture.f = imageCapture.e;
                            } else {
                                imageCapture.f = imageCapture.n(boundCamera.o(), imageCapture.d, imageCapture.h);
                            }
                            // The crop aspect ratio turns with the device: a change of 90 or 270
                            // swaps it, so 4/3 becomes 3/4, while 0 or 180 rebuilds the same
                            // ratio.
                            if (imageCapture.t != null) {
                                int previousDegrees = c0.c_2.g(previousRotation);
                                int delta = Math.abs(c0.c_2.g(rotation) - previousDegrees);
                                Rational cropAspectRatio = imageCapture.t;
                                if (delta != 90 && delta != 270) {
                                    cropAspectRatio = new Rational(cropAspectRatio.getNumerator(), cropAspectRatio.getDenominator());
                                } else if (cropAspectRatio != null) {
                                    cropAspectRatio = new Rational(cropAspectRatio.getDenominator(), cropAspectRatio.getNumerator());
                                }
                                imageCapture.t = cropAspectRatio;
                            }
                        }
                        // This selector holds a single b0.s0_2 filter built with 1, and it is the
                        // one the use cases are bound with, not the default back camera checked
                        // above.
                        LinkedHashSet set = new LinkedHashSet<>();
                        set.add(new b0.s0_2(1));
                        y.q_2 cameraSelector = new y.q_2(set);
                        y.c0_2.c_2 analysisBuilder = new y.c0_2.c_2();
                        // Option H of the analysis config is set to 0 before the config is built
                        // from the builder.
                        analysisBuilder.a.O(androidx.camera.core.impl.n_2.H, 0);
                        androidx.camera.core.impl.n_2 analysisConfig = new androidx.camera.core.impl.n_2(androidx.camera.core.impl.t_2.K(analysisBuilder.a));
                        b0.p0_2.e(analysisConfig);
                        y.c0_2 imageAnalysis = new y.c0_2(analysisConfig);
                        ExecutorService executor = cameraActivity.executor;
                        // Same rule as for imageCapture: the executor has to be set on the
                        // activity before this task runs.
                        if (executor == null) {
                            tj.k_2.i("executor");
                            throw null;
                        }
                        // The analyzer receives the preview view's width and height as plain
                        // values read now, plus a callback that holds the activity and its
                        // binding.
                        FrameAnalyzer analyzer = new FrameAnalyzer(binding.previewView.getWidth(), binding.previewView.getHeight(), new AnalyzerCallback(cameraActivity, binding));
                        // Under the analysis lock the wrapped analyzer is installed on p with the
                        // executor and also kept in r; o() runs only when r was still null, that
                        // is, when no analyzer was set before.
                        synchronized (imageAnalysis.q) {
                            imageAnalysis.p.i(executor, new AnalyzerWrapper(analyzer));
                            if (imageAnalysis.r == null) {
                                imageAnalysis.o();
                            }
                            imageAnalysis.r = analyzer;
                        }
                        // The section traced as unbindAll runs before the one traced as
                        // bindToLifecycle, so the provider's earlier bindings are cleared before
                        // the three use cases are bound.
                        Trace.beginSection(d4.a_2.d("CX:unbindAll"));
                        try {
                            c0.q_2.a();
                            androidx.camera.lifecycle.d_2.b(cameraProvider, 0);
                            cameraProvider.c.j();
                            fj.n_2 unit = fj.n_2.a;
                        } finally {
                            Trace.endSection();
                        }
                        // The activity field is read and null-checked again, and this value is the
                        // one that gets bound.
                        y.k0_2 boundImageCapture = cameraActivity.imageCapture;
                        if (boundImageCapture == null) {
                            tj.k_2.i("imageCapture");
                            throw null;
                        }
                        l1_2[] useCases = {preview, boundImageCapture, imageAnalysis};
                        Trace.beginSection(d4.a_2.d("CX:bindToLifecycle"));
                        LifecycleCamera camera;
                        try {
                            // Mode stays 0 when CameraX is not yet created; a missing factory
                            // throws, and mode 2 refuses this single-camera bind with a message
                            // saying to call unbindAll first.
                            int cameraOperatingMode = 0;
                            y.u_2 cameraX = cameraProvider.d;
                            if (cameraX != null) {
                                b0.y_2 cameraFactory = cameraX.f;
                                if (cameraFactory == null) {
                                    throw new IllegalStateException("CameraX not initialized yet.");
                                }
                                cameraOperatingMode = cameraFactory.d().e;
                            }
                            if (cameraOperatingMode == 2) {
                                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                            }
                            androidx.camera.lifecycle.d_2.b(cameraProvider, 1);
                            // Binds preview, capture and analysis, in that order, to the
                            // activity's lifecycle with the selector built above; the copy passes
                            // exactly those three entries.
                            camera = cameraProvider.c(cameraActivity, cameraSelector, Arrays.copyOf(useCases, 3));
                        } finally {
                            Trace.endSection();
                        }
                        // The bound camera is kept on the activity, and the preview gets its
                        // surface provider only after binding.
                        cameraActivity.lifecycleCamera = camera;
                        preview.E(binding.previewView.getSurfaceProvider());
                        CameraBinding layoutBinding = cameraActivity.getViewBinding();
                        // size the grid and focus overlays to the preview with a 3:4 ratio
                        androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
                        // Constraints are read from cameraContainer, changed for both overlays,
                        // and written back to the same container at the end.
                        constraintSet.e(layoutBinding.cameraContainer);
                        int gridView = R.ViewIds.gridView;
                        View previewView = layoutBinding.previewView;
                        int width = previewView.getWidth();
                        // Each overlay takes the preview's current width and height, then the
                        // "H,3:4" ratio ties its height to its width.
                        constraintSet.i(gridView).e.a0 = width;
                        int gridViewId = R.ViewIds.gridView;
                        int height = previewView.getHeight();
                        constraintSet.i(gridViewId).e.b0 = height;
                        constraintSet.i(R.ViewIds.gridView).e.z = "H,3:4";
                        int focusView = R.ViewIds.focusView;
                        int focusWidth = previewView.getWidth();
                        constraintSet.i(focusView).e.a0 = focusWidth;
                        int focusViewId = R.ViewIds.focusView;
                        int focusHeight = previewView.getHeight();
                        constraintSet.i(focusViewId).e.b0 = focusHeight;
                        constraintSet.i(R.ViewIds.focusView).e.z = "H,3:4";
                        constraintSet.b(layoutBinding.cameraContainer);
                    }
                    return;
                }
                case 2: {
                    // The completer gets null when the task returns, or the exception it threw; an
                    // Error is not caught here and leaves run through the outer catch.
                    Runnable task = (Runnable) this.target;
                    x0.a_2 completer = ((h_2$a) this.argument).this$0;
                    try {
                        task.run();
                        completer.j(null);
                    } catch (Exception e) {
                        completer.l(e);
                    }
                    return;
                }
                default: {
                    // Forwards the opened device to the onOpened of the state callback's a.
                    s.o_2.b_2 stateCallback = (s.o_2.b_2) this.target;
                    CameraDevice cameraDevice = (CameraDevice) this.argument;
                    stateCallback.a.onOpened(cameraDevice);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves run as it is; the returned value is never
            // used because sneakyThrow throws first.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
