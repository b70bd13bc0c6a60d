/*
 * Serves as a Kotlin Function1 for five unrelated callbacks. The constructor stores a kind and a
 * target, and invoke switches on kind, casts target and arg to the types its branch expects, does
 * the work and returns kotlin.Unit.INSTANCE. Kinds 0 to 3 pick a branch, and any other value falls
 * to the permission dialog's allow branch. A target or arg of the wrong type fails with
 * ClassCastException at the cast. The save and allow branches run their optional action before
 * dismissing, and a missing action still dismisses.
 */
package app.screens.actions;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.model.PageFragmentItem;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import java.util.Iterator;

import app.dialog.PermissionDialog;
import app.dialog.options.FilesOptionSheet;
import app.extension.CoroutineLaunchExtKt;
import app.result.ShowDeleteDialogTask;

/**
 * Click and result callbacks of several screens, picked by kind.
 */
public final class DialogClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke and stays fixed for the life of the object.
     */
    public final int kind;
    /**
     * The screen, sheet or dialog the chosen branch acts on; its type must match that branch's
     * cast.
     */
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Dialog dialog = (SignatureDialog) this.target;
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    dialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FilterActivity activity = (FilterActivity) this.target;
                    kotlin.Triple result = (kotlin.Triple) arg;
                    Log.e("RIVO", "filterEachPageSuccess: 1");
                    // Find the page whose original path matches the filtered item
                    Iterator iterator = activity.pages.iterator();
                    Object found;
                    Page page;
                    // Linear search that stops at the first page whose origin path equals the
                    // item's original path; with no match or an empty list, found is null and no
                    // page is updated.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        page = (Page) found;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((PageFragmentItem) result.getFirst()).getOriginalPath(), page.getOriginPath()));
                    Page matched = (Page) found;
                    if (matched != null) {
                        // The Triple's second value is the filter mode as a Number; its int value
                        // is stored on the page and persisted through the view model.
                        matched.setFilter(((Number) result.getSecond()).intValue());
                        activity.getViewModel().updatePage(matched);
                        matched.getRotate();
                    }
                    Log.e("RIVO", "filterEachPageSuccess: 2");
                    // On the UI thread the filtered item takes its new mode, which the pager's filter
                    // selection and the next apply-to-all (it skips pages already in that mode) read.
                    activity.runOnUiThread(() -> ((PageFragmentItem) result.getFirst()).setFilterMode(((Number) result.getSecond()).intValue()));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ResultActivity activity = (ResultActivity) this.target;
                    // isAdded is not read here; it is handed, with the activity, to the task
                    // launched through launchMain.
                    Boolean isAdded = (Boolean) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_registerObserveViewModel");
                    CoroutineLaunchExtKt.launchMain(activity, new ShowDeleteDialogTask(isAdded, activity));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    FilesOptionSheet sheet = (FilesOptionSheet) this.target;
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    sheet.getService().logEvent("Doc_MoreOPT_Save_Clicked");
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = sheet.saveFilesAction;
                    if (action != null) {
                        action.invoke();
                    }
                    sheet.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PermissionDialog dialog = (PermissionDialog) this.target;
                    // Default branch, the allow button: the dialog's lazy args go with the
                    // analytics event, then onAllow runs if set and the dialog closes.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    dialog.getService().logEvent(dialog.getLazyArgs(), "PermissionDlg_Allow_Clicked");
                    kotlin.jvm.functions.Function0<kotlin.Unit> onAllow = dialog.onAllow;
                    if (onAllow != null) {
                        onAllow.invoke();
                    }
                    dialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
