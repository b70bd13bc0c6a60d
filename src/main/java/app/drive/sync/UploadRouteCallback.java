package app.drive.sync;

import android.util.Log;

import app.extension.CoroutineLaunchExtKt;
import app.ui.ocr.ShowColorsSuspendLambda;
import app.ui.ocr.TextRecognitionViewModel;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

/**
 * One callback class serves two call sites, chosen by route. Route 0 passes anchor's string to a
 * DocumentUploadResultCallback. Any other route launches ShowColorsSuspendLambda on the main
 * scope.
 */
public final class UploadRouteCallback implements sj.l_2 {

    public final int route;
    public final Object owner;
    public final Object anchor;


    public UploadRouteCallback(int route, Object owner, Object anchor) {
        this.route = route;
        this.owner = owner;
        this.anchor = anchor;
    }


    @Override
    public final Object h(Object p) {
        switch (this.route) {
            case 0:
                // Route 0 needs owner to be a DocumentUploadResultCallback and anchor a String,
                // and it ignores p.
                DocumentUploadResultCallback uploadCallback = (DocumentUploadResultCallback) this.owner;
                String docContent = (String) this.anchor;

                Log.d("TAN", "uploadOrUpdateFiles: All uploads completed successfully");
                uploadCallback.h(new fj.h_2<>(docContent));


                return fj.n_2.a;

            default:
                // Other routes need these owner and anchor types, or the casts throw
                // ClassCastException.
                TextRecognitionViewModel this_apply = (TextRecognitionViewModel) this.owner;
                TextRecognitionActivity this_setupObserve = (TextRecognitionActivity) this.anchor;
                fj.g resId = (fj.g) p;


                tj.k_2.e(this_apply, "$this_apply");
                tj.k_2.e(this_setupObserve, "$this_setupObserve");

                CoroutineLaunchExtKt.launchMainWithScope(this_apply, new ShowColorsSuspendLambda(this_setupObserve, resId,
                        null));

                return fj.n_2.a;
        }
    }
}
