/*
 * Turns the filter screen's pages into the document's saved images in one call. Each page's
 * working copy is written into the document directory, and the DocumentInfo it returns is updated.
 */
package advance;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.ScanPage;
import com.obrinex.ez.scanner.model.ScanSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Save: each page, filtered and turned, is written into the document directory under its
 * original's name, and the document's page lists and count follow. An ID card keeps its composed
 * image as its one filtered page.
 */
public final class SavePagesTask implements Callable<DocumentInfo> {
    public final AdvancePresenter presenter;
    public final List<ScanPage> pages;
    public final ScanSession session;
    public final DocumentInfo documentInfo;

    public SavePagesTask(AdvancePresenter presenter, List<ScanPage> pages, ScanSession session, DocumentInfo documentInfo) {
        this.presenter = presenter;
        this.pages = pages;
        this.session = session;
        this.documentInfo = documentInfo;
    }

    @Override
    public DocumentInfo call() throws Exception {
        List<String> origins = new ArrayList<>();
        List<String> filtered = new ArrayList<>();
        // fileSize is rebuilt from zero as the sum of the lengths of the written files.
        documentInfo.fileSize = 0;
        for (ScanPage page : pages) {
            // The target keeps the original's file name, so an original already inside
            // documentPath is overwritten in place. For example, /doc/p1.jpg gives the target
            // /doc/p1.jpg.
            File target = new File(documentInfo.documentPath, new File(page.filePath).getName());
            // If a page fails to decode or write, the call throws. Pages written before it stay
            // written, and their working copies stay deleted.
            AdvancePresenter.writeJpeg(AdvancePresenter.savedBitmap(page), target.getAbsolutePath());
            origins.add(page.filePath);
            filtered.add(target.getAbsolutePath());
            documentInfo.fileSize += target.length();
            // The cache copy is removed after saving, so a later savedBitmap builds it again from
            // the original.
            new File(page.filteredPath).delete();
        }
        documentInfo.imagesOriginPath = origins;
        // An ID card keeps its existing filtered list and page count; only its originals are
        // replaced.
        if (!documentInfo.idCard) {
            documentInfo.imagesFilterPath = filtered;
            documentInfo.pageNumber = filtered.size();
        }
        // Null when there are no filtered images.
        documentInfo.thumbPath = documentInfo.imagesFilterPath.isEmpty() ? null : documentInfo.imagesFilterPath.get(0);
        return documentInfo;
    }
}
