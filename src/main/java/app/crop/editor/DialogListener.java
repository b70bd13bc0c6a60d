/*
 * Routes one argument to a handler picked by kind, each acting on the object in target. Kind 0
 * drives the crop screen's next button: it may show a rotating toast, crop every page, show a
 * one-time swipe tutorial, crop all pages from the last page, or move to the next page. Kind 1
 * reacts to a filtered page path on the filter screen, either storing the single item's filter on
 * the matching page or applying the filter to all pages. Any other kind checks the name typed in a
 * NewFolderDialog and then reports an error, hands the name to a callback or creates a folder.
 * Every path returns Unit.
 */
package app.crop.editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InputDialogBinding;
import app.camera.UiActionRunnable;
import app.camera.UiActionRunnable;
import app.dialog.NewFolderDialog;
import app.extension.CoroutineLaunchExtKt;
import app.extension.ViewClickUtils;
import app.filter.FilterActivityKt;
import app.folder.CreateFolderRunnable;
import app.path.FilePathHelper;
import app.resources.R.LayoutRes;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.obrinex.ez.scanner.billingclient.ConsumeResponseAdapter;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.model.PageFragmentItem;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ez.scanner.utils.ComponentFactory;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;
import com.orhanobut.hawk.Hawk;

import drarotra.DraroTraPageFragment;

import kotlin.Unit;

import me.grantland.widget.AutofitTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Callback shared by several screens; {@link #kind} selects which handler runs. */
public final class DialogListener implements Function1 {
    /**
     * Values 0 and 1 each pick a handler below. Any other value runs the NewFolderDialog OK
     * handler.
     */
    public final int kind;
    /**
     * Cast to DraroTraActivity, FilterActivity or NewFolderDialog according to kind; a target of
     * another type throws ClassCastException.
     */
    public final Object target;

    public DialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Outside cropping nothing happens, and an empty page list only triggers
                // notifyPdfUpdated.
                if (draroTraActivity.isCropping) {
                    if (draroTraActivity.pages.isEmpty()) {
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    } else {
                        // When the rotate button is disabled, str holds the rotating message and
                        // only that toast is shown. An enabled button gives an empty string, and
                        // the branches below are tried in order.
                        String str = draroTraActivity.getBinding().rotateButton.isEnabled() ? "" : draroTraActivity.getString(StringRes.rotating);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        if (str.length() > 0) {
                            draroTraActivity.showToast(str);
                        } else if (draroTraActivity.recognizeText) {
                            draroTraActivity.getBinding().loadingView.setVisibility(0);
                            draroTraActivity.getViewModel().cropAllPage(draroTraActivity.pages, draroTraActivity.action, draroTraActivity.recognizeText);
                        } else if (Hawk.get("TutorialSwipe", Boolean.TRUE).booleanValue() && draroTraActivity.pages.size() > 1) {
                            Dialog dialog = new Dialog(draroTraActivity, android.R.style.Theme_Light);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(LayoutRes.layout_guide_crop);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            dialog.setCancelable(false);
                            View findViewById = dialog.findViewById(ViewIds.txtGotit);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                            ((AutofitTextView) findViewById).setOnClickListener(new GuideDialogClickListener(draroTraActivity, dialog));
                            draroTraActivity.getAnalytics().logEvent("CropSCR_SwipeTooltip_Show");
                            dialog.show();
                            // Clearing TutorialSwipe means later Next clicks skip this branch and
                            // step or crop instead.
                            if (!draroTraActivity.recognizeText) {
                                Hawk.put("TutorialSwipe", Boolean.FALSE);
                            }
                        } else if (draroTraActivity.selectedPosition == draroTraActivity.pages.size() - 1) {
                            draroTraActivity.getBinding().nextLayout.setEnabled(false);
                            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(4, draroTraActivity), 1500L);
                            draroTraActivity.getAnalytics().logEvent(draroTraActivity.fromActivity == 1 ? "CropSCR_ButtonNext_Clicked" : "PageSCR_CropSCR_Next_Clicked");
                            draroTraActivity.getBinding().loadingView.setVisibility(0);
                            draroTraActivity.getViewModel().cropAllPage(draroTraActivity.pages, draroTraActivity.action, draroTraActivity.recognizeText);
                        } else if (draroTraActivity.selectedPosition < draroTraActivity.pages.size() - 1) {
                            draroTraActivity.getAnalytics().logEvent(draroTraActivity.fromActivity == 1 ? "CropSCR_ButtonNextPage_Clicked" : "PageSCR_CropSCR_NextPage_Clicked");
                            draroTraActivity.selectedPosition++;
                            draroTraActivity.getBinding().viewPager.setCurrentItem(draroTraActivity.selectedPosition);
                            draroTraActivity.getBinding().nextLayout.setEnabled(false);
                            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(4, draroTraActivity), 100L);
                        }
                    }
                }
                break;
            case 1:
                FilterActivity filterActivity = (FilterActivity) this.target;
                String resultPath = (String) p1;
                ArrayList<PageFragmentItem> list = filterActivity.filterItems;
                Log.e("ScanTrace", "registerObservers: " + resultPath);
                RecyclerView.Adapter adapter = filterActivity.loadingAdapter;
                // The adapter may be unset. When it is present, only the item at the current
                // position is refreshed, before either branch below.
                if (adapter != null) {
                    adapter.notifyItemChanged(filterActivity.position);
                }
                // Exactly one filter item means the page whose result path equals the received
                // path gets that item's filter mode and is saved through the view model, and then
                // the loading view is hidden. With zero items or several items, the filter is
                // applied to every page instead.
                if (list.size() == 1) {
                    Iterator it2 = filterActivity.pages.iterator();
                    Object found;
                    // Linear search for the first page whose result path equals resultPath.
                    // Intrinsics.areEqual treats two nulls as equal, and found stays null when
                    // nothing matches, in which case no page is updated.
                    while (true) {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((Page) next).getResultPath(), resultPath)) {
                            found = next;
                            break;
                        }
                    }
                    Page page = (Page) found;
                    if (page != null) {
                        page.setFilter(list.get(0).getFilterMode());
                        filterActivity.getViewModel().updatePage(page);
                    }
                    LinearLayout linearLayout = filterActivity.getBinding().loadingView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "loadingView");
                    ViewClickUtils.hide(linearLayout);
                } else {
                    FilterActivityKt.applyFilterToAllPages(filterActivity);
                }
                break;
            default:
                NewFolderDialog newFolderDialog = (NewFolderDialog) this.target;
                View it3 = (View) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // name is the raw text, not trimmed, so the checks below see leading spaces.
                String name = String.valueOf(((InputDialogBinding) newFolderDialog.getBinding()).valueInput.getText());
                // Modes 2 and 4 (rename) and mode 3 (folder name) reject an empty name, or one
                // starting with a space, with a toast and keep the dialog open. A valid name goes
                // to onNameConfirmed if it is set, and the dialog closes. A mode outside 1 to 4
                // does nothing and leaves the dialog open.
                if (newFolderDialog.mode != 1) {
                    if (newFolderDialog.mode == 2 || newFolderDialog.mode == 4) {
                        newFolderDialog.getService().logEvent("Doc_RenameDlg_OK_Clicked");
                        if (name.length() == 0) {
                            Toast.makeText(newFolderDialog.getContext(), StringRes.document_name_is_empty, 0).show();
                        } else if (name.startsWith(" ")) {
                            Toast.makeText(newFolderDialog.getContext(), StringRes.document_name_start_with_space, 0).show();
                        } else {
                            Function1 onNameConfirmed = newFolderDialog.onNameConfirmed;
                            if (onNameConfirmed != null) {
                                onNameConfirmed.invoke(name);
                            }
                            newFolderDialog.dismiss();
                        }
                        return Unit.INSTANCE;
                    } else if (newFolderDialog.mode == 3) {
                        if (name.length() == 0) {
                            Toast.makeText(newFolderDialog.getContext(), StringRes.folder_name_empty, 0).show();
                        } else if (name.startsWith(" ")) {
                            Toast.makeText(newFolderDialog.getContext(), StringRes.folder_name_start_with_space, 0).show();
                        } else {
                            Function1 onNameConfirmed = newFolderDialog.onNameConfirmed;
                            if (onNameConfirmed != null) {
                                onNameConfirmed.invoke(name);
                            }
                            newFolderDialog.dismiss();
                        }
                        return Unit.INSTANCE;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    // Unlike modes 2 to 4, every outcome of mode 1 but a failed mkdirs reaches the dismiss at the end,
                    // including the error cases reported through onFolderError.
                    newFolderDialog.getService().logEvent("MainScr_NewFloderDilg_Ok_Clicked");
                    Context context = newFolderDialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Mode 1 reports errors through onFolderError, which may be unset, rather than
                    // a toast. The checks run in order: empty name, leading space, then an
                    // existing path under pdfPath, so a name such as " a" fails the second check.
                    if (name.length() == 0) {
                        Function1 onFolderError = newFolderDialog.getOnFolderError();
                        if (onFolderError != null) {
                            String string = context.getString(StringRes.folder_name_empty);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            onFolderError.invoke(string);
                        }
                    } else if (name.startsWith(" ")) {
                        Function1 onFolderError = newFolderDialog.getOnFolderError();
                        if (onFolderError != null) {
                            String string = context.getString(StringRes.folder_name_start_with_space);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            onFolderError.invoke(string);
                        }
                    } else {
                        String folderPath = FilePathHelper.join(ComponentFactory.pdfPath, name);
                        if (new File(folderPath).exists()) {
                            Function1 onFolderError = newFolderDialog.getOnFolderError();
                            if (onFolderError != null) {
                                String string = context.getString(StringRes.folder_exist);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                onFolderError.invoke(string);
                            }
                        } else {
                            // directoryPath is built exactly like folderPath, and the file at it
                            // is given access whether it already existed or mkdirs was just
                            // called.
                            String directoryPath = FilePathHelper.join(
                                    ComponentFactory.pdfPath, name);
                            File file = new File(directoryPath);
                            if (file.exists()) {
                                DocumentFileUtils.grantFileAccess(file);
                            } else {
                                file.mkdirs();
                                DocumentFileUtils.grantFileAccess(file);
                            }
                            // No Folder row is built unless a directory now exists at the path.
                            if (!file.isDirectory()) return Unit.INSTANCE;
                            // Creation and update times come from two separate currentTimeMillis
                            // calls, so they can differ by a millisecond.
                            Folder folder = new Folder();
                            folder.name = name;
                            folder.path = folderPath;
                            folder.isSynced = false;
                            folder.createTime = System.currentTimeMillis();
                            folder.updateTime = System.currentTimeMillis();
                            Log.d("ScanTrace", "createNewFolder: " + folder);
                            // Saving runs on its own single-thread executor.
                            Executor executor = Executors.newSingleThreadExecutor();
                            // The runnable gets the executor itself along with the dialog, folder
                            // and context. execute returns at once, so the dialog is dismissed
                            // without waiting for the save to finish.
                            executor.execute(new CreateFolderRunnable(newFolderDialog, folder, context, executor, 1));
                        }
                    }
                }
                newFolderDialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
