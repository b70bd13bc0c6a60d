/*
 * Implements Kotlin's Function1 for five callbacks. A kind chosen at construction picks the branch
 * in invoke, which casts target and arg to that branch's types and returns kotlin.Unit.INSTANCE on
 * every path. Kinds 0 to 3 are explicit, and every other kind runs the start prompt's confirm
 * branch. The branches cover returning from adding a signature, the filter screen's next button,
 * the result screen's share completion and two dialog buttons. Branches that read lateinit fields
 * throw UninitializedPropertyAccessException when the field was never set.
 */
package app.screens.actions;

import app.camera.UiActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;

import analytics.AnalyticsTracker;
import app.binding.ScanPageBinding;
import app.binding.StickerEditBinding;
import app.dialog.StartPromptDialog;
import app.dialog.options.MainOptionSheet;
import image.filter.ImageFilter;
import app.filter.FilterActivityKt;
import app.resources.DrawableIds;
import app.resources.StringRes;

/**
 * Click and result callbacks of the signature, filter, result and main screens, picked by kind.
 */
public final class MainActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MainActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    EditSignatureActivity activity = (EditSignatureActivity) this.target;
                    ActivityResult result = (ActivityResult) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    // -1 is Activity.RESULT_OK; any other result code changes nothing.
                    if (result.getResultCode() == -1) {
                        Log.e("RIVO", "registerResult: ");
                        ArrayList<Signature> list = HawkHelper.getListSignature();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "getListSignature(...)");
                        // Reloads the stored signatures, sorts them with SignatureTimeComparatorC
                        // into a fresh mutable list and stores it on the activity; an empty list
                        // leaves the save button and the sticker view untouched.
                        if (!(activity.signatureList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) kotlin.collections.CollectionsKt.sortedWith(list, new SignatureTimeComparatorC()))).isEmpty()) {
                            StickerEditBinding binding = activity.getBinding();
                            binding.txtSave.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, DrawableIds.bg_button_next));
                            binding.txtSave.setEnabled(true);
                            // The first signature after sorting is added as a sticker, so the
                            // comparator decides which one appears.
                            String path = ((Signature) kotlin.collections.CollectionsKt.first(activity.signatureList)).getPath();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            EditSignatureHelper.addStickerFromPath(activity, path);
                        }
                        SignatureDialog dialog = activity.getTipSheet();
                        dialog.getClass();
                        // The tip sheet is refreshed from a second read of storage: null is
                        // treated as empty, and the list is sorted only when it holds two or more
                        // entries, since a shorter list is already in order.
                        ArrayList<Signature> refreshed = HawkHelper.getListSignature();
                        if (refreshed == null) {
                            refreshed = new ArrayList<>();
                        }
                        dialog.signatures = refreshed;
                        if (refreshed.size() > 1) {
                            kotlin.collections.CollectionsKt.sortWith(refreshed, new SignatureTimeComparatorB());
                        }
                        SignatureAdapter adapter = dialog.adapter;
                        // A null adapter throws UninitializedPropertyAccessException naming
                        // adapter, after dialog.signatures has already been replaced.
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ArrayList current = dialog.signatures;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "signatures");
                        // The adapter's own list is cleared and refilled rather than replaced, so
                        // the adapter keeps the same list object.
                        ArrayList items = adapter.signatures;
                        items.clear();
                        items.addAll(current);
                        adapter.notifyDataSetChanged();
                        RecyclerView.Adapter baseAdapter = dialog.adapter;
                        if (baseAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        baseAdapter.notifyDataSetChanged();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FilterActivity activity = (FilterActivity) this.target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    // Without a selected filter the tap only shows a toast.
                    if (activity.isFilterSelected) {
                        activity.getAnalytics().logEvent("FilterSCR_ButtonNext_Clicked");
                        View view = ((ScanPageBinding) activity.getBinding()).btnSave;
                        // Block repeated taps for a short while
                        view.setEnabled(false);
                        // Re-enables the button 1500 ms later on the view's own queue.
                        view.postDelayed(() -> view.setEnabled(true), 1500L);
                        // Unpurchased users at either the page or the document limit go to the
                        // paywall instead of saving; purchased users always save.
                        if (!activity.isPurchased() && (activity.isLimitPage || activity.isLimitDocument)) {
                            FilterActivityKt.openPaywall(activity, 1);
                        } else {
                            ImageFilter filter = activity.selectedFilter;
                            // The apply event carries the filter name only when a filter object is
                            // set; saving goes ahead either way.
                            if (filter != null) {
                                AnalyticsTracker tracker = activity.getAppService();
                                String name = filter.filterName;
                                Bundle bundle = new Bundle();
                                bundle.putString("Filter_Name", name);
                                tracker.logEvent(new AnalyticsEvent("FilterSCR_Filter_Apply", bundle));
                            }
                            FilterActivityKt.saveDocument(activity);
                        }
                    } else {
                        activity.showToast("");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ResultActivity activity = (ResultActivity) this.target;
                    kotlin.Unit unit = (kotlin.Unit) arg;
                    // Unpurchased users get the share dialog closed without a toast; purchased
                    // users see the exported toast only if the dialog is still showing.
                    if (!activity.isPurchased()) {
                        activity.getShareDialogInstance().dismiss();
                    } else if (activity.getShareDialogInstance().isShowing()) {
                        String string = activity.getString(StringRes.images_exported);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        activity.showToast(string);
                        activity.getShareDialogInstance().dismiss();
                    }
                    // Runs UiActionRunnable kind 6 on the main thread 1500 ms later in all three
                    // cases, whatever happened to the dialog.
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(6, activity), 1500L);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    MainOptionSheet sheet = (MainOptionSheet) this.target;
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    sheet.getService().logEvent("MainSCR_More_ImportPDF_Clicked");
                    // A null importPdfAction is skipped; the event is logged and the sheet
                    // dismissed either way.
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = sheet.importPdfAction;
                    if (action != null) {
                        action.invoke();
                    }
                    sheet.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Default branch for every kind other than 0 to 3: runs the confirm action if
                    // set, then closes the dialog.
                    StartPromptDialog dialog = (StartPromptDialog) this.target;
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = dialog.confirmAction;
                    if (action != null) {
                        action.invoke();
                    }
                    dialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
