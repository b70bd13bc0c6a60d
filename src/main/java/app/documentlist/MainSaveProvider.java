/*
 * Zero-argument provider for the main list. Kind 0 creates the file list adapter. Other kinds
 * start saving the selected document when storage permission is granted, and otherwise set the
 * storage text and show the permission dialog.
 */
package app.documentlist;

import app.dialog.PermissionDialog;
import app.documentlist.adapter.FileListAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainSaveProvider implements Function0 {
    public final int kind;
    public final MainFragment fragment;

    public MainSaveProvider(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FileListAdapter(this.fragment);
            default:
                final MainFragment mainFragment = this.fragment;
                if (DocumentListKt.hasStoragePermission(mainFragment)) {
                    mainFragment.isSearching = false;
                    // The dialog gets the single selected document before showDialog runs. Its
                    // last argument is false on this save path.
                    mainFragment.getProgressDialog().document = mainFragment.selectedDocument;
                    mainFragment.getProgressDialog().showDialog("MainScreen", "Save", false);
                } else {
                    DocumentListKt.setStoragePermissionText(mainFragment);
                    ((PermissionDialog) ((Lazy) mainFragment.permissionDialog).getValue()).show();
                }
                return Unit.INSTANCE;
        }
    }
}
