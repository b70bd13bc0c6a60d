/*
 * Runs one of five UI callbacks through a single Function1, chosen by the type fixed at
 * construction and applied to the stored target. Each branch casts both target and the argument to
 * the classes it expects, then returns Unit. The crop branch acts only while the activity is
 * cropping: it rotates the selected page's crop view, or notifies a PDF update when there are no
 * pages. The other branches end an export, forward a file-list click, select a filter or confirm
 * an info dialog.
 */
package app.crop.editor;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import analytics.AnalyticsTracker;
import app.binding.RecyclerSectionBinding;
import app.base.BaseBindingActivity;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.documentlist.adapter.FileListAdapter;
import app.documentlist.adapter.FileViewHolder;
import app.dialog.InfoDialog;
import image.filter.ImageFilter;
import app.resources.R;
import drarotra.DraroTraPageExKt;
import drarotra.DraroTraPageFragment;
import filter.ProcessDialog;


/**
 * One-argument callback. Type 0 rotates the crop, 1 finishes an export, 2 opens a file item,
 * 4 picks a filter, and any other type confirms an InfoDialog. target must be of the
 * matching class.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Receiver for the chosen branch. It is stored untyped and cast on every invoke, so a target
     * of the wrong class for the type fails with a ClassCastException only when the callback
     * fires.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // Clicks outside cropping mode do nothing, but the method still returns Unit.
                if (draroTraActivity.isCropping) {
                    // The selected fragment is read from pages by selectedPosition, so pages must
                    // be non-empty and selectedPosition must be a valid index into it.
                    if (!draroTraActivity.pages.isEmpty()) {
                        Log.e("TAN", "handleRotateClickisEnabled: " + draroTraActivity.getBinding().rotateButton.isEnabled());
                        draroTraActivity.isRotated = true;
                        String event;
                        // A fromActivity of 1 logs the crop-screen event name; any other value
                        // logs the page-screen name.
                        if (draroTraActivity.fromActivity == 1) {
                            event = "CropSCR_ButtonFit_Clicked";
                        } else {
                            event = "PageSCR_CropSCR_Rotate_Clicked";
                        }
                        draroTraActivity.getAnalytics().logEvent(event);
                        DraroTraPageFragment draroTraPageFragment = draroTraActivity.pages.get(draroTraActivity.selectedPosition);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draroTraPageFragment, "<this>");
                        DraroTraPageExKt.rotateCropView(draroTraPageFragment, true);
                    } else {
                        // With no page fragments there is nothing to rotate, so the PDF-updated
                        // notification runs instead.
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment) this.target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "$this_registerObserver");
                Log.d("LAM", "registerObserver: ");
                // The observed Unit carries no data; its arrival alone hides the progress dialog,
                // shows the exported toast and rebuilds the selection bar.
                mainFragment.getProgressDialog().hideProgress();
                BaseBindingActivity mainActivity = mainFragment.getMainActivity();
                String string = mainFragment.getString(R.StringRes.images_exported);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mainActivity.showToast(string);
                DocumentListKt.initSelectionBar(mainFragment);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                FileViewHolder fileViewHolder = (FileViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                FileListAdapter fileListAdapter = fileViewHolder.adapter;
                int position = fileViewHolder.getAbsoluteAdapterPosition();
                // getAbsoluteAdapterPosition returns NO_POSITION when the holder is not bound to
                // an item, and returning early avoids an out-of-range get on documents.
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return kotlin.Unit.INSTANCE;
                // The position indexes documents directly, so the adapter's list must match what
                // the RecyclerView shows.
                Document document = fileListAdapter.documents.get(position);
                fileListAdapter.listener.onDocumentClick(document, position);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ProcessDialog processDialog = (ProcessDialog) this.target;
                ImageFilter imageFilter = (ImageFilter) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFilter, "filter");
                AnalyticsTracker tracker = processDialog.getAnalytics();
                // The event name is built around the filter name; for example, a filter named X
                // logs DefaultProcessDilg_X_Clicked.
                StringBuilder event = new StringBuilder();
                event.append("DefaultProcessDilg_");
                String filterName = imageFilter.filterName;
                event.append(filterName);
                event.append("_Clicked");
                tracker.logEvent(event.toString());
                // Once any filter is picked, the Done button becomes clickable and gets the blue
                // rounded border.
                AppCompatTextView applyButton = ((RecyclerSectionBinding) processDialog.getBinding()).txtDone;
                applyButton.setClickable(true);
                applyButton.setBackgroundResource(R.DrawableIds.bg_border_blue_radius_8);
                // selectedIndex takes the filter's filterMode, not its list position.
                // updateSelected runs after both fields are set, so it sees the new selection.
                processDialog.selectedIndex = imageFilter.filterMode;
                processDialog.processName = filterName;
                processDialog.updateSelected();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                InfoDialog infoDialog = (InfoDialog) this.target;
                View view2 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                infoDialog.getAnalytics().logEvent("Doc_DeleteDlg_Yes_Clicked");
                kotlin.jvm.functions.Function0<kotlin.Unit> onOkAction = infoDialog.onOkAction;
                // The optional onOkAction runs before dismiss. When it is null, the event is still
                // logged and the dialog still closes.
                if (onOkAction != null) {
                    onOkAction.invoke();
                }
                infoDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Types 0, 1, 2 and 4 have their own branches; any other value, 3 included, takes the
     * InfoDialog branch.
     */
    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
