package k1;

import com.obrinex.ez.scanner.model.DocumentInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Kind 1 (the only one used): after pages were added to the document's private folder, each
 * original page past the filtered ones gets its filtered page (a copy, no filter yet) so the added
 * pages show in the document. Returns the document with its page lists and count brought up to
 * date.
 */
public final class DocumentSource implements Callable<DocumentInfo> {
    public final DocumentInfo document;
    public final int kind;

    public DocumentSource(DocumentInfo document, int kind) {
        this.document = document;
        this.kind = kind;
    }

    @Override
    public DocumentInfo call() throws Exception {
        for (int i = document.imagesFilterPath.size(); i < document.imagesOriginPath.size(); i++) {
            File origin = new File(document.imagesOriginPath.get(i));
            File filtered = new File(document.documentPath, origin.getName());
            Files.copy(origin.toPath(), filtered.toPath());
            document.imagesFilterPath.add(filtered.getAbsolutePath());
        }
        document.pageNumber = document.imagesFilterPath.size();
        return document;
    }
}
