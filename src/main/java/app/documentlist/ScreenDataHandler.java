/*
 * Three callbacks chosen by kind, with instance cast to the matching owner. Kind 0 receives the
 * folder list for the main fragment, opens a folder an earlier request was waiting for, fills or
 * refreshes the list adapter and updates the list and empty view. Kind 1 receives a document for
 * the result screen, shows its name and loads its pages. Other kinds run a files option sheet's
 * sync action and close the sheet.
 */
package app.documentlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.model.UpdatePdfEvent;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import java.util.Iterator;
import java.util.List;

import app.binding.FileListBinding;
import app.binding.PdfViewerBinding;
import app.dialog.options.FilesOptionSheet;
import app.result.ResultViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import screens.main.DocumentListAdapter;

public final class ScreenDataHandler implements Function1 {
    public final int kind;

    /**
     * Holds a MainFragment, ResultActivity or FilesOptionSheet depending on kind; invoke casts it,
     * so a wrong pairing throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener instance;

    public ScreenDataHandler(View.OnCreateContextMenuListener listener, int i) {
        this.kind = i;
        this.instance = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MainFragment mainFragment = (MainFragment) this.instance;
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "folders");
                mainFragment.isLoadingMore = true;
                mainFragment.folders = CollectionsKt.toMutableList(it);
                // A pending load is matched against folder paths: the first folder whose path
                // equals searchQuery is opened. For example, with folder paths /a and /b and
                // searchQuery /b, folder /b is opened.
                if (mainFragment.hasPendingLoad && mainFragment.searchQuery.length() > 0) {
                    Iterator it$iv$iv = it.iterator();
                    Object obj$iv;
                    while (true) {
                        if (it$iv$iv.hasNext()) {
                            Object element$iv$iv = it$iv$iv.next();
                            if (Intrinsics.areEqual(((Folder) element$iv$iv).path, mainFragment.searchQuery)) {
                                obj$iv = element$iv$iv;
                                break;
                            }
                        } else {
                            obj$iv = null;
                            break;
                        }
                    }
                    Folder folder = (Folder) obj$iv;
                    // The pending state is cleared even when no folder matches, so an unmatched
                    // path is not tried again on the next list update.
                    mainFragment.hasPendingLoad = false;
                    mainFragment.searchQuery = "";
                    if (folder != null) {
                        DocumentListKt.openFolderActivity(mainFragment, folder);
                    }
                }
                DocumentListAdapter adapter = mainFragment.listAdapter;
                // The adapter is built and bound to the RecyclerView only for the first list, so
                // bindAdapterCallbacks runs once and later lists reuse the same adapter.
                if (adapter == null) {
                    adapter = new DocumentListAdapter(mainFragment.getMainActivity(), CollectionsKt.toMutableList(it));
                    ((FileListBinding) mainFragment.getBinding()).rcvFile.setAdapter(adapter);
                    mainFragment.listAdapter = adapter;
                    DocumentListKt.bindAdapterCallbacks(mainFragment);
                }
                mainFragment.listAdapter = adapter;
                // Each toMutableList call makes a new list, so the fragment's folders field and
                // the adapter do not share one list.
                adapter.setFolders(CollectionsKt.toMutableList(it));
                adapter.notifyDataSetChanged();
                DocumentListKt.refreshDocumentList(mainFragment, mainFragment.isFolderMode);
                RecyclerView it2 = ((FileListBinding) mainFragment.getBinding()).rcvFile;
                it2.setHasFixedSize(true);
                DocumentListKt.setupRecyclerView(it2);
                DocumentListKt.updateEmptyView(mainFragment);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultActivity resultActivity = (ResultActivity) this.instance;
                Document document = (Document) obj;
                // A null document leaves the screen unchanged.
                if (document != null) {
                    ((PdfViewerBinding) resultActivity.getBinding()).pageText.setText(document.name);
                    resultActivity.document = document;
                    resultActivity.getShareDialogInstance().document = document;
                    ResultViewModel scanViewModel = resultActivity.getViewModel();
                    String docId = document.id;
                    Intrinsics.checkNotNullParameter(docId, "docId");
                    resultActivity.pages = scanViewModel.pageRepository.getPages(docId);
                    // Posted as sticky, so subscribers that register after this point still
                    // receive the latest UpdatePdfEvent.
                    EventBus.getDefault().postSticky(new UpdatePdfEvent());
                }
                return Unit.INSTANCE;
            }
            default: {
                FilesOptionSheet filesOptionSheet = (FilesOptionSheet) this.instance;
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(filesOptionSheet, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                Function0<Unit> syncAction = filesOptionSheet.syncAction;
                if (syncAction != null) {
                    syncAction.invoke();
                }
                // The sheet is dismissed whether or not a sync action was set.
                filesOptionSheet.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
