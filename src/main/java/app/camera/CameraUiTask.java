/*
 * Runs one of seven deferred actions chosen by kind, each casting the stored target and argument
 * for its own branch. The actions pass a bitmap to a capture callback, update the camera screen
 * once a capture is done, complete a completer from a Callable, and remove a callback from a
 * camera. They also set a dialog's message text, or pass the argument to a target's a method.
 */
package app.camera;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.camera.a1_2;
import app.camera.d1_2;
import app.camera.p0_2;
import app.camera.s0_2;
import app.base.BindingHolder;
import app.binding.CameraBinding;
import app.binding.MessageDialogBinding;
import app.dialog.MessageDialog;
import app.utils.ViewUtils;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;

import java.util.concurrent.Callable;

import of.h_2$a;

import y.j1_2;

public final class CameraUiTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraUiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                p0_2 request = (p0_2) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                s0_2 callback = request.g;
                c0.q_2.a();
                // Nothing is delivered once the callback's g flag is set; otherwise the bitmap
                // goes to the capture callback on that callback's own executor.
                if (!callback.g) {
                    d1_2 captureCallback = callback.a;
                    captureCallback.a().execute(new a1_2(captureCallback, bitmap));
                }
                return;
            }
            case 1: {
                CameraBinding cameraBinding = (CameraBinding) this.target;
                CameraActivity cameraActivity = (CameraActivity) this.argument;
                tj.k_2.e(cameraBinding, "$this_with");
                tj.k_2.e(cameraActivity, "$this_showTransitionImage");
                // Shows the done panel in place of the gallery icon and label, then puts up the
                // captured bitmap and the pending count, and turns the mode and flash buttons back
                // on.
                LinearLayout layout = cameraBinding.layoutDone;
                tj.k_2.d(layout, "layoutDone");
                ViewUtils.show(layout);
                AppCompatImageView galleryImage = cameraBinding.imgGallery;
                tj.k_2.d(galleryImage, "imgGallery");
                ViewUtils.hide(galleryImage);
                AppCompatTextView galleryText = cameraBinding.tvGallery;
                tj.k_2.d(galleryText, "tvGallery");
                ViewUtils.hide(galleryText);
                cameraBinding.imgPreview.setImageBitmap(cameraActivity.capturedBitmap);
                cameraBinding.tvCount.setText(String.valueOf(cameraActivity.pendingCount));
                cameraBinding.imgMode.setEnabled(true);
                cameraBinding.imgFlash.setEnabled(true);
                return;
            }
            case 2: {
                Callable callable = (Callable) this.target;
                x0.a_2 completer = ((h_2$a) this.argument).this$0;
                try {
                    // The completer gets the value the Callable returns, or the exception it
                    // threw; an Error is not caught here.
                    completer.j(callable.call());
                } catch (Exception e) {
                    completer.l(e);
                }
                return;
            }
            case 3: {
                r.q_2 cameraImpl = (r.q_2) this.target;
                b0.h_2 cameraCallback = (b0.h_2) this.argument;
                // The callback is removed from both a and b of the camera's z, whichever of them
                // holds it.
                r.q_2.a_2 callbacks = cameraImpl.z;
                callbacks.a.remove(cameraCallback);
                callbacks.b.remove(cameraCallback);
                return;
            }
            case 4:
                ((tf.x_2) this.target).a((bg.g) this.argument);
                return;
            case 5: {
                BindingHolder dialog = (MessageDialog) this.target;
                String text = (String) this.argument;
                tj.k_2.e(dialog, "this$0");
                tj.k_2.e(text, "$text");
                ((MessageDialogBinding) dialog.getBinding()).tvMessage.setText(text);
                return;
            }
            default:
                ((y.v0_2.c_2) this.target).a((j1_2) this.argument);
                return;
        }
    }

}
