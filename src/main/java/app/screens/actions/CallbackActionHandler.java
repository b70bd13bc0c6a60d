/*
 * Packs four unrelated screen callbacks into one Kotlin Function1, picking the branch by kind and
 * casting target and the argument to the types that branch expects. Kind 0 stores a returned
 * Document on EditSignatureActivity and finishes through EditSignatureHelper. Kind 1 handles the
 * rotate click on FilterActivity, and kind 2 reacts to a FolderActivity event by launching
 * DismissPdfExportDialogAction. Any other kind serves the select entry of MainOptionSheet, and
 * every branch returns Unit.INSTANCE.
 */
package app.screens.actions;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.options.MainOptionSheet;
import app.extension.CoroutineLaunchExtKt;
import app.filter.PageAdapter;
import app.folder.DismissPdfExportDialogAction;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.model.PageFragmentItem;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CallbackActionHandler implements Function1 {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all fall into the MainOptionSheet
     * branch, and a target of the wrong type for its kind throws ClassCastException on invoke.
     */
    public final int kind;
    public final Object target;

    public CallbackActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                EditSignatureActivity activity = (EditSignatureActivity) this.target;
                Document document = (Document) arg;
                Intrinsics.checkNotNullParameter(activity, "$this_registerCallBack");
                // Stored before setResultAndFinish runs, because that helper is given only the
                // activity.
                activity.document = document;
                EditSignatureHelper.setResultAndFinish(activity);
                break;
            case 1:
                FilterActivity filterActivity = (FilterActivity) this.target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Rotation only proceeds when a filter is selected; otherwise the user just gets a
                // toast.
                if (filterActivity.isFilterSelected) {
                    filterActivity.getAnalytics().logEvent("FilterSCR_ButtonRotate_Clicked");
                    PageAdapter pageAdapter = filterActivity.loadingAdapter;
                    if (pageAdapter != null) {
                        // The flag is set before the notifyItemChanged call below, so the rebind
                        // of that item already sees it.
                        pageAdapter.rotating = true;
                    }
                    // Linear search for the first page whose origin path equals the original path
                    // of the filter item at position; page stays null when nothing matches.
                    Iterator iterator = filterActivity.pages.iterator();
                    Object page;
                    while (true) {
                        if (!iterator.hasNext()) {
                            page = null;
                            break;
                        }
                        page = iterator.next();
                        if (Intrinsics.areEqual(((Page) page).getOriginPath(),
                                ((PageFragmentItem) filterActivity.filterItems.get(filterActivity.position)).getOriginalPath())) {
                            break;
                        }
                    }
                    Log.e("DEVLOG", "handleRotateClick: tim dc k " + page);
                    RecyclerView.Adapter adapter = filterActivity.loadingAdapter;
                    if (adapter != null) {
                        // Only the current position is refreshed, not the whole list.
                        adapter.notifyItemChanged(filterActivity.position);
                    }
                } else {
                    filterActivity.showToast("");
                }
                break;
            case 2:
                FolderActivity folderActivity = (FolderActivity) this.target;
                Unit unit = (Unit) arg;
                Intrinsics.checkNotNullParameter(folderActivity, "$this_setupObservers");
                // The Unit argument carries no data; the event only schedules the dismiss action
                // through launchMain.
                CoroutineLaunchExtKt.launchMain(folderActivity, new DismissPdfExportDialogAction(folderActivity));
                break;
            default:
                MainOptionSheet sheet = (MainOptionSheet) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                sheet.getService().logEvent("MainSCR_More_Select_Clicked");
                // selectAction is optional: when null the click is still logged and the sheet
                // still dismisses; when set it runs before the dismiss.
                Function0<Unit> function0 = sheet.selectAction;
                if (function0 != null) {
                    function0.invoke();
                }
                sheet.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
