/*
 * Implements Kotlin's Function1 for three callbacks chosen by kind, each returning
 * kotlin.Unit.INSTANCE. Kind 0 flattens the signature stickers onto the page image, rewrites the
 * image file as JPEG, renames it with a _signature suffix and hands the new path to the view model
 * to store. Kind 1 refreshes the result screen's preview through launchMain, and every other kind
 * runs the main option sheet's new-folder action. The chain in kind 0 stops at each failure
 * without telling the user: no bitmap means no write, and a failed write or a missing document
 * means nothing is stored.
 */
package app.screens.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.obrinex.ez.scanner.utils.BitmapUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.callback.ActionRunner;
import app.dialog.options.MainOptionSheet;
import app.extension.CoroutineLaunchExtKt;
import analytics.AnalyticsTracker;
import app.result.LoadPreviewTask;
import app.sticker.Sticker;

/**
 * Saving a signed page, result screen refresh and the new-folder entry, picked by kind.
 */
public final class SaveSignatureHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public SaveSignatureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    EditSignatureActivity activity = (EditSignatureActivity) target;
                    // The view model is wrapped in an already-initialised Lazy and is only read
                    // again at the store step.
                    Object viewModelLazy = kotlin.LazyKt.lazyOf(activity.getViewModel());
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    activity.getAnalytics().logEvent("AddSignatureSCR_Save_Clicked");
                    StickerView view = activity.getBinding().stickerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "stickerView");
                    String imagePath = activity.imagePath;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePath, "path");
                    File file = new File(imagePath);
                    ArrayList stickers = view.stickers;
                    String absolutePath = file.getAbsolutePath();
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmap(view.getContext().getResources().getDisplayMetrics().widthPixels,
                            absolutePath);
                    if (view.stickersEnabled) {
                        view.handlingSticker = null;
                    }
                    if (view.currentIndex < stickers.size()) {
                        ((Sticker) stickers.get(view.currentIndex)).getClass();
                    }
                    // Draw the stickers onto the page image, scaled from view size to bitmap size
                    Bitmap merged;
                    try {
                        // The output has the decoded bitmap's size, and the file is rewritten at
                        // that size.
                        merged = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(merged);
                        // Sticker positions are in view pixels, so scaling the canvas by bitmap
                        // size over view size maps them onto the image. For example, a
                        // 2160-pixel-wide bitmap under a 1080-pixel-wide view gives scaleX 2.0,
                        // and a sticker at x 100 lands at x 200.
                        float scaleX = (float) bitmap.getWidth() / view.getWidth();
                        float scaleY = (float) bitmap.getHeight() / view.getHeight();
                        // The page is drawn before the scale is applied, so it fills the bitmap at
                        // 1:1.
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                        canvas.scale(scaleX, scaleY);
                        if (view.stickersEnabled) {
                            view.handlingSticker = null;
                            if (view.currentIndex < stickers.size()) {
                                ((Sticker) stickers.get(view.currentIndex)).getClass();
                            }
                            view.drawStickers(canvas);
                        }
                        // Only the decoded source is recycled; merged stays live for the compress
                        // step.
                        bitmap.recycle();
                    } catch (OutOfMemoryError e) {
                        AnalyticsTracker logger = AnalyticsTracker.getInstance();
                        Bundle bundle = new Bundle();
                        logger.getClass();
                        logger.logEvent(bundle, "OUTOFMEMORY_CREATEBITMAP");
                        merged = null;
                    } catch (Exception e) {
                        merged = null;
                    }
                    String savedPath = "";
                    save: {
                        if (merged != null) {
                            // Overwrites the original file with JPEG at quality 100, whatever its
                            // extension was.
                            try (OutputStream stream = new FileOutputStream(file)) {
                                merged.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failed write leaves savedPath empty and skips the rename, so
                                // the store step below does nothing.
                                break save;
                            }
                            // Strips the extension at the last dot: page1.png gives page1, which
                            // becomes page1_signature. A name that already contains _signature is
                            // kept as it is, so saving twice does not repeat the suffix.
                            String name = file.getName().substring(0, file.getName().lastIndexOf("."));
                            if (!name.contains("_signature")) {
                                name = name.concat("_signature");
                            }
                            // If the rename fails, savedPath is the original path, since
                            // File.renameTo leaves the File object pointing at the old name.
                            savedPath = file.renameTo(new File(file.getParent() + "/" + name + ".jpg"))
                                    ? file.getParent() + "/" + name + ".jpg" : file.getAbsolutePath();
                        }
                    }
                    Document document = activity.document;
                    if (document != null && !savedPath.isEmpty()) {
                        // A selected document takes the id-card update. Otherwise the page update
                        // needs a page. With no document or no saved path nothing is stored.
                        if (document.isSelected) {
                            EditSignatureViewModel viewModel = (EditSignatureViewModel) ((kotlin.Lazy) viewModelLazy).getValue();
                            String docId = document.id;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(savedPath);
                            viewModel.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(docId, "docId");
                            CoroutineLaunchExtKt.launchIoWithScope(viewModel, new UpdateIdCardPathJob(viewModel, docId, savedPath));
                        } else {
                            Page page = activity.page;
                            // Without a page this branch stores nothing, even though the file has
                            // already been rewritten and renamed.
                            if (page != null) {
                                EditSignatureViewModel viewModel = (EditSignatureViewModel) ((kotlin.Lazy) viewModelLazy).getValue();
                                String docId = document.id;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(savedPath);
                                viewModel.getClass();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(docId, "docId");
                                CoroutineLaunchExtKt.launchIoWithScope(viewModel, new UpdateResultPathJob(page, savedPath, viewModel, docId));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ResultActivity activity = (ResultActivity) target;
                    // The flag is not read; any emission triggers LoadPreviewTask through
                    // launchMain.
                    Boolean flag = (Boolean) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_registerObserveViewModel");
                    CoroutineLaunchExtKt.launchMain(activity, new LoadPreviewTask(activity));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    MainOptionSheet sheet = (MainOptionSheet) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    sheet.getService().logEvent("MainSCR_More_NewFolder_Clicked");
                    // Logs the event, runs folderAction if set and dismisses the sheet in every
                    // case.
                    kotlin.jvm.functions.Function0 folderAction = sheet.folderAction;
                    if (folderAction != null) {
                        folderAction.invoke();
                    }
                    sheet.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
