/*
 * Serves four callbacks through one Function1 selected by type: asking to delete the current crop
 * page, sharing a document from the file list, saving after an activity result, and pushing a
 * page-size string into settings. The crop branch fills the shared confirm dialog's texts and red
 * OK background. It also sets pageCount to 9, the value that PageDeleteAction type 0 treats as a
 * page delete.
 */
package app.crop.editor;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;

import app.binding.ConfirmDialogBinding;
import app.dialog.DeleteConfirmDialog;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.documentlist.adapter.FileListAdapter;
import app.documentlist.adapter.FileViewHolder;
import app.filter.FilterActivityKt;
import app.resources.R;
import app.settings.SettingFragment;
import app.settings.SettingViewModel;

public final class DeleteDialogHandler implements kotlin.jvm.functions.Function1 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Cast per branch to DraroTraActivity, FileViewHolder, FilterActivity or SettingFragment, so
     * it must match type.
     */
    public final Object target;

    public DeleteDialogHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // Outside cropping mode the click does nothing. With no pages, the PDF-updated
                // notification runs instead of the dialog.
                if (draroTraActivity.isCropping) {
                    if (!draroTraActivity.pages.isEmpty()) {
                        String event;
                        if (draroTraActivity.fromActivity == 1) {
                            event = "CropSCR_ButtonDel_Clicked";
                        } else {
                            event = "PageSCR_ButtonDel_Clicked";
                        }
                        draroTraActivity.getAnalytics().logEvent(event);
                        // pageCount 9 marks this as a delete request. PageDeleteAction type 0 logs
                        // the delete OK event and removes the page for 9, so the value must be set
                        // before the dialog can be confirmed.
                        draroTraActivity.pageCount = 9;
                        DeleteConfirmDialog confirmDialog = draroTraActivity.getConfirmDialog();
                        String string = draroTraActivity.getString(R.StringRes.delete_this_page);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        confirmDialog.setMessage(string);
                        // The cancel slot gets the this_action_cannot string and the OK slot gets
                        // the delete label.
                        String string2 = draroTraActivity.getString(R.StringRes.this_action_cannot);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        confirmDialog.setCancelText(string2);
                        String string3 = draroTraActivity.getString(R.StringRes.delete);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        confirmDialog.setOkText(string3);
                        View okView = ((ConfirmDialogBinding) confirmDialog.getBinding()).txtOk;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(okView, "txtOk");
                        // The red background is set on the dialog's own OK view, not per show, so
                        // it stays on that dialog object.
                        okView.setBackground(draroTraActivity.getDrawable(R.DrawableIds.bg_dialog_round_red));
                        draroTraActivity.getConfirmDialog().show();
                        draroTraActivity.getAnalytics().logEvent("CropSCR_DeleteDlg_Show");
                    } else {
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FileViewHolder fileViewHolder = (FileViewHolder) this.target;
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                FileListAdapter fileListAdapter = fileViewHolder.adapter;
                int position = fileViewHolder.getAbsoluteAdapterPosition();
                Fragment fragment = fileListAdapter.fragment;
                MainFragment mainFragment;
                if (fragment instanceof MainFragment) {
                    mainFragment = (MainFragment) fragment;
                } else {
                    mainFragment = null;
                }
                // The share runs only when the adapter's fragment is a MainFragment and the holder
                // still has a bound position; otherwise the click is ignored.
                if (mainFragment != null && position != RecyclerView.NO_POSITION) {
                    // The same position is passed for both index arguments of shareDocument.
                    DocumentListKt.shareDocument(mainFragment, fileListAdapter.documents.get(position), position, position);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                FilterActivity filterActivity = (FilterActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "it");
                // A result code of -1 is Activity.RESULT_OK. The document is saved only when the
                // launched screen succeeded and iapPosition is 1.
                if (activityResult.getResultCode() == -1 && filterActivity.iapPosition == 1) {
                    FilterActivityKt.saveDocument(filterActivity);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any type other than 0, 1 or 2 lands here. The target must be a SettingFragment and
            // the argument a non-null String.
            default: {
                SettingFragment settingFragment = (SettingFragment) this.target;
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "s");
                SettingViewModel viewModel = settingFragment.getViewModel();
                // Calling getClass() throws if the view model is null, before its page-size data
                // is touched.
                viewModel.getClass();
                // The settings text is passed unchanged to the view model's page size.
                viewModel.getPageSizeData().setValue(text);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
