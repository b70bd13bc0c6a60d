package app.drive.sync;

import app.drive.callback.UploadCallback;
import app.extension.CoroutineLaunchExtKt;
import app.ui.ocr.TextRecognitionViewModel;
import app.ui.ocr.TextSetupSuspendLambda;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

/**
 * One callback class serves two call sites, chosen by route. Route 0 reports a Boolean success and
 * folderId's current value to UploadCallback.j. Other routes launch TextSetupSuspendLambda on the
 * main scope with the given String.
 */
public final class DocumentUploadCallback implements sj.l_2 {
    public final int route;
    public final Object owner;
    public final Object anchor;

    public DocumentUploadCallback(int route, Object owner, Object anchor) {
        this.route = route;
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public Object h(Object p0) {
        switch (this.route) {
            case 0: {
               UploadCallback callback = (UploadCallback) this.owner;
               tj.u_2 folderId = (tj.u_2) this.anchor;

                // A null p0 throws NullPointerException on unboxing.
                boolean success = ((Boolean)p0).booleanValue();
                callback.j(success, folderId.l);

                return fj.n_2.a;
            }
            default: {
                // Non-zero routes need these owner and anchor types, or the casts throw
                // ClassCastException.
                TextRecognitionViewModel this_apply = (TextRecognitionViewModel) this.owner;
                TextRecognitionActivity this_setupObserve = (TextRecognitionActivity) this.anchor;
                String docContent = (String) p0;


                tj.k_2.e(this_apply, "$this_apply");
                tj.k_2.e(this_setupObserve, "$this_setupObserve");

                CoroutineLaunchExtKt.launchMainWithScope(this_apply, new TextSetupSuspendLambda(this_setupObserve, docContent,
                        null));

                return fj.n_2.a;
            }
        }
    }
}
