package p1;

import com.obrinex.ez.scanner.model.DocumentInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import w2.DocumentStorage;

/** Lists the documents that the preview's pages can be moved or copied to. */
public class DocumentListPresenter {
    public DocumentListView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The documents under the app's root and its folders (a document is a directory with a private
     * directory of originals), less the one at sourcePath, newest first.
     */
    public List<DocumentInfo> loadDocuments(String sourcePath) {
        List<DocumentInfo> documents = new ArrayList<>();
        collect(DocumentStorage.getRoot(), sourcePath == null ? null : new File(sourcePath), documents);
        Collections.sort(documents, (a, b) -> Long.compare(b.longTimeCreateDate, a.longTimeCreateDate));
        return documents;
    }

    private static void collect(File dir, File source, List<DocumentInfo> documents) {
        File[] children = dir.listFiles(File::isDirectory);
        if (children == null) return;
        for (File child : children) {
            if (new File(child, DocumentStorage.PRIVATE_DIR).isDirectory()) {
                if (!child.equals(source)) {
                    documents.add(DocumentStorage.formatFileDate(new SimpleDateFormat("dd/MM/yyyy", Locale.US), child));
                }
            } else if (!child.getName().equals(DocumentStorage.PRIVATE_DIR)) {
                collect(child, source, documents);
            }
        }
    }

    public void showDocuments(List<DocumentInfo> documents) {
        view.showDocuments(documents);
    }

    public void release() {
        disposables.clear();
    }
}
