/*
 * Carries out confirmed actions for the crop screen and the main document list through one
 * Function0 chosen by type. On the crop screen, pageCount picks the outcome: 7 navigates back, 8
 * shows loading and crops all pages, and 9 deletes either the whole document or the current page.
 * A page delete keeps the pager adapter, selectedPages, selectedPosition and the page indicator in
 * step. On the main list it removes the selected or single document from the in-memory lists,
 * dismisses the delete dialog and launches DeleteDocumentsCoroutine with the gathered list.
 */
package app.crop.editor;

import android.view.View;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import app.binding.CropPreviewBinding;
import app.documentlist.DocumentListKt;
import app.documentlist.FolderDeleteFunction;
import app.documentlist.MainFragment;
import app.dialog.DeleteConfirmDialog;
import app.extension.CoroutineLaunchExtKt;
import app.extension.ViewClickUtils;
import drarotra.DraroTraPageFragment;
import drarotra.CropPagerAdapter;
import screens.main.DeleteDocumentsCoroutine;
import screens.main.DocumentListAdapter;
import screens.main.MainViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Zero-argument callback for two confirm paths. Type 0 acts on a DraroTraActivity and any other
 * type acts on a MainFragment, so target must be of the matching class or the cast fails.
 */
public final class PageDeleteAction implements kotlin.jvm.functions.Function0 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Cast to DraroTraActivity for type 0 and to MainFragment for every other type.
     */
    public final Object target;

    public PageDeleteAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                // The flag is set on every confirm, whatever pageCount holds.
                draroTraActivity.isAskDialogShown = true;
                Log.d("LAM", "setupAskDialog: " + draroTraActivity.action);
                // pageCount values other than 7, 8 or 9 log nothing, and the branch below also
                // does nothing for them.
                int dialogType = draroTraActivity.pageCount;
                if (dialogType == 7) {
                    draroTraActivity.getAnalytics().logEvent("CropSCR_QuitDlg_OK_Clicked");
                } else if (dialogType == 8) {
                    draroTraActivity.getAnalytics().logEvent("CropSCR_SkipDlg_OK_Clicked");
                } else if (dialogType == 9) {
                    draroTraActivity.getAnalytics().logEvent("CropSCR_DeleteDlg_OK_Clicked");
                }
                int confirmedType = draroTraActivity.pageCount;
                if (confirmedType == 7) {
                    DraroTraExKt.navigateBack(draroTraActivity);
                } else if (confirmedType == 8) {
                    LinearLayout loadingLayout = draroTraActivity.getBinding().loadingView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingView");
                    ViewClickUtils.show(loadingLayout);
                    // cropAllPage receives every page fragment, the same code 8 and the
                    // recognizeText flag.
                    draroTraActivity.getViewModel().cropAllPage(draroTraActivity.pages, 8, draroTraActivity.recognizeText);
                } else if (confirmedType == 9) {
                    // With action 6 and at most one selected page, removing a single page would
                    // leave none, so the whole document is deleted.
                    if (draroTraActivity.selectedPages.size() <= 1 && draroTraActivity.action == 6) {
                        DraroTraExKt.deleteDocument(draroTraActivity);
                    } else {
                        Document document = draroTraActivity.document;
                        Log.d("LAM", "onPageDelete:document?.pageNumber " + String.valueOf(document != null ? Integer.valueOf(document.pageNumber) : null));
                        Document document1;
                        // In action 2, a document whose pageNumber is 1 is also deleted whole; a
                        // null document skips this test.
                        if (draroTraActivity.action == 2 && (document1 = draroTraActivity.document) != null && document1.pageNumber == 1) {
                            DraroTraExKt.deleteDocument(draroTraActivity);
                        } else if (!draroTraActivity.pages.isEmpty()) {
                            CropPreviewBinding cropPreviewBinding = (CropPreviewBinding) draroTraActivity.getBinding();
                            Log.d("LAM", "onPageDelete ");
                            int pos;
                            // In action 2, position can point past the last fragment, so pos is
                            // clamped to the last index. For example, 3 fragments and position 5
                            // give pos 2.
                            if (draroTraActivity.action == 2 && draroTraActivity.position > draroTraActivity.pages.size() - 1) {
                                pos = draroTraActivity.pages.size() - 1;
                            } else {
                                pos = draroTraActivity.selectedPosition;
                            }
                            StringBuilder message = new StringBuilder();
                            message.append("onPageDelete: ");
                            message.append(draroTraActivity.selectedPages);
                            message.append(" ## \n pos = ");
                            message.append(pos);
                            Log.d("LAM", message.toString());
                            Document document2 = draroTraActivity.document;
                            // With a null document nothing is removed, but the page-limit banner
                            // below is still recomputed.
                            if (document2 != null) {
                                // In edit mode the page at position is deleted, otherwise the one at pos.
                                Page page = draroTraActivity.selectedPages.get(draroTraActivity.action == 2 ? draroTraActivity.position : pos);
                                // The view model deletes the stored page, while the adapter,
                                // selectedPages and pager are updated here by pos. pos must
                                // therefore be a valid index into both the adapter's fragments and
                                // selectedPages.
                                draroTraActivity.getViewModel().deletePage(page, document2);
                                CropPagerAdapter cropPagerAdapter = draroTraActivity.pageAdapter;
                                if (cropPagerAdapter != null) {
                                    // The fragment is removed from the list before
                                    // notifyItemRangeRemoved(pos, 1), so the adapter's count
                                    // already matches the notification.
                                    cropPagerAdapter.fragments.remove(pos);
                                    cropPagerAdapter.notifyItemRangeRemoved(pos, 1);
                                }
                                draroTraActivity.selectedPages.remove(pos);
                                CropPagerAdapter cropPagerAdapter2 = draroTraActivity.pageAdapter;
                                // The pager and indicator are refreshed unless, outside action 2,
                                // exactly one fragment remains after the removal.
                                if (cropPagerAdapter2 == null || cropPagerAdapter2.fragments.size() != 1 || draroTraActivity.action == 2) {
                                    // selectedPosition steps back one when pos equals
                                    // pages.size(). For example, pos 3 with pages.size() 3 makes
                                    // it index an existing page again.
                                    if (draroTraActivity.action != 2 && pos == draroTraActivity.pages.size()) {
                                        draroTraActivity.selectedPosition--;
                                    }
                                    cropPreviewBinding.viewPager.setCurrentItem(draroTraActivity.selectedPosition);
                                    DraroTraExKt.updatePageIndicator(draroTraActivity);
                                    // Outside action 2, the indicator is reattached only while
                                    // more than one fragment remains; in action 2 it is always
                                    // reattached.
                                    if (draroTraActivity.action != 2) {
                                        CropPagerAdapter cropPagerAdapter3 = draroTraActivity.pageAdapter;
                                        if ((cropPagerAdapter3 != null ? cropPagerAdapter3.fragments.size() : 0) > 1) {
                                            cropPreviewBinding.pagerIndicator.reattach();
                                        }
                                    } else {
                                        cropPreviewBinding.pagerIndicator.reattach();
                                    }
                                }
                            }
                            // isPageLimited is true when more pages remain than getPageCountFree
                            // allows. The included banner is then shown (0 is VISIBLE) or hidden
                            // (8 is GONE) to match.
                            draroTraActivity.isPageLimited = draroTraActivity.selectedPages.size() > HawkHelper.getPageCountFree();
                            View root = cropPreviewBinding.includedBinding.getRoot();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            root.setVisibility(draroTraActivity.isPageLimited ? 0 : 8);
                        }
                    }
                }
                return unit;
            }
            default: {
                MainFragment mainFragment = (MainFragment) this.target;
                // Collects the Document objects handed to DeleteDocumentsCoroutine; it stays empty
                // when nothing is removed.
                ArrayList arrayList = new ArrayList<>();
                Log.d("LAM", "deleteDocument:selectingSearchDocument false");
                DocumentListAdapter listAdapter = mainFragment.listAdapter;
                Log.d("LAM", "deleteDocument:adapter?.isSelect " + String.valueOf(listAdapter != null ? Boolean.valueOf(listAdapter.selectionMode) : null));
                DocumentListAdapter documentListAdapter = mainFragment.listAdapter;
                // In selection mode, folders and searchResults are pruned by predicate objects
                // rather than by index, and ActionListener receives arrayList.
                if (documentListAdapter != null && documentListAdapter.selectionMode) {
                    kotlin.collections.CollectionsKt.removeAll(mainFragment.folders, new FolderDeleteFunction());
                    kotlin.collections.CollectionsKt.removeAll(mainFragment.searchResults, new ActionListener(2, arrayList));
                    DocumentListAdapter documentListAdapter2 = mainFragment.listAdapter;
                    // When the adapter shows one item and one folder is left, folders is emptied
                    // as well.
                    if (documentListAdapter2 != null && documentListAdapter2.getItemCount() == 1 && mainFragment.folders.size() == 1) {
                        mainFragment.folders.clear();
                    }
                    RecyclerView.Adapter recyclerAdapter = mainFragment.listAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    DocumentListKt.exitSelectMode(mainFragment);
                } else {
                    int selectedPosition = mainFragment.selectedPosition;
                    // Outside selection mode, only the document at selectedPosition is removed,
                    // and only when that index is not -1 and lies within searchResults. Its file
                    // is deleted at once through deleteSafely.
                    if (selectedPosition != -1 && selectedPosition < mainFragment.searchResults.size()) {
                        Document document3 = (Document) mainFragment.searchResults.get(mainFragment.selectedPosition);
                        arrayList.add(document3);
                        mainFragment.searchResults.remove(mainFragment.selectedPosition);
                        DocumentFileUtils.deleteSafely(new File(document3.documentPath));
                    }
                }
                ((DeleteConfirmDialog) ((kotlin.Lazy) mainFragment.deleteDialog).getValue()).dismiss();
                // The dialog is dismissed and the coroutine launched even when arrayList is empty.
                MainViewModel homeViewModel = mainFragment.getHomeViewModel();
                homeViewModel.getClass();
                CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new DeleteDocumentsCoroutine(homeViewModel, arrayList));
                return unit;
            }
        }
    }
}
