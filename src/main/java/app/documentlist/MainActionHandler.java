/*
 * Single-argument callback used by the main list and the signature screen, dispatched by kind.
 * Kind 0 opens the options sheet, kind 2 launches a coroutine on the main thread, and kind 3
 * starts sharing the selected documents behind a progress dialog. Every other kind, including 1,
 * stores a drawn signature. The bitmap is written as a PNG in app-internal storage, added to the
 * persisted signature list and posted to the shared view model. A failed write posts null instead.
 */
package app.documentlist;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.dialog.options.MainOptionSheet;
import app.extension.CoroutineLaunchExtKt;
import app.signature.AddSignatureViewModel;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the document options sheet. Kind 2 handles an observed Boolean and kind 3 the
 * select-mode share button. Every other kind treats arg as a signature Bitmap, which may be null.
 */
public final class MainActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MainActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                final MainFragment fragment = (MainFragment) this.target;
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getAnalytics().logEvent("MainSCR_Doc_More_Clicked");
                ((MainOptionSheet) ((Lazy) fragment.mainOptionSheet).getValue()).show();
                return Unit.INSTANCE;
            case 2:
                {
                    MainFragment $this$registerObserver = (MainFragment) this.target;
                    Intrinsics.checkNotNullParameter($this$registerObserver, "$this_registerObserver");
                    // arg is ignored. The work happens in a coroutine launched on the main
                    // dispatcher.
                    CoroutineLaunchExtKt.launchMain($this$registerObserver, new RegisterObserverContinuation($this$registerObserver));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    View view = (View) arg;
                    MainFragment mainFragment = (MainFragment) this.target;
                    Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
                    Intrinsics.checkNotNullParameter(view, "it");
                    mainFragment.getAnalytics().logEvent("SelectSCR_Share_Clicked");
                    mainFragment.isSearching = true;
                    // Clears the dialog's single document so the share covers the selection. The
                    // last argument of showDialog is true here, while the single-document save
                    // path passes false.
                    mainFragment.getProgressDialog().document = null;
                    mainFragment.getProgressDialog().showDialog("MainScreen", "Share", true);
                    DocumentListKt.shareSelectedDocuments(mainFragment);
                    return Unit.INSTANCE;
                }
            default:
                final AddSignatureActivity addSignatureActivity = (AddSignatureActivity) this.target;
                Bitmap bitmap = (Bitmap) arg;
                // The bitmap is stored on the activity before saving, even when it is null.
                addSignatureActivity.signatureBitmap = bitmap;
                Log.e("TAN", "registerObserver: bitmap = " + bitmap);
                MutableLiveData<Signature> signatureLiveData = ((AddSignatureViewModel) ((Lazy) addSignatureActivity.sharedViewModel).getValue()).mutableSignature;
                // The list is rebuilt from the persisted signatures plus the new one, then written
                // back as a whole.
                ArrayList arrayList = new ArrayList();
                Object result;
                // Saves the drawn signature as a PNG and appends it to the stored signature list
                if (bitmap != null) {
                    try {
                        File internalFilesDir = addSignatureActivity.getFilesDir();
                        File customTempDir = new File(internalFilesDir, "Signature");
                        // Creates the Signature folder under internal files on first use. The
                        // result of mkdirs is not checked, so a failure shows up when the stream
                        // is opened.
                        if (!customTempDir.exists()) {
                            customTempDir.mkdirs();
                        }
                        String fileName = "signature_pad_" + System.currentTimeMillis() + ".png";
                        File file = new File(customTempDir, fileName);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // PNG is lossless, so quality 100 is ignored. On a compress error the
                            // stream is closed with that error attached and rethrown to the outer
                            // catch.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Throwable compressError) {
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, compressError);
                            throw compressError;
                        }

                        fileOutputStream.close();
                        String absolutePath = file.getAbsolutePath();
                        long currentTimeMillis = System.currentTimeMillis();
                        Signature signature = new Signature(absolutePath, false, currentTimeMillis);
                        // Existing signatures come first, so the new signature ends up last.
                        arrayList.addAll(HawkHelper.getSignatures());
                        arrayList.add(signature);
                        Hawk.put("list_signature", arrayList);
                        // postValue can be called from any thread, and observers receive the value
                        // on the main thread.
                        signatureLiveData.postValue(signature);
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        // Any error from file writing or storage becomes a Result failure instead
                        // of propagating.
                        result = ResultKt.createFailure(error);
                    }
                } else {
                    // A null bitmap saves nothing and posts nothing.
                    result = null;
                }
                // Observers receive null only when a save attempt failed.
                if (result instanceof Result.Failure) {
                    signatureLiveData.postValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
