/*
 * Handles one document's upload result inside a batch. On success the returned string fills the
 * document's ocrText if it has none. The row is then saved to both database handles that
 * AppDatabase.PROVIDER returns. On failure nothing is saved and only a log is written. Both paths
 * decrement the shared counter, and the last one triggers onAllDone.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Saves one uploaded document and counts down pendingCount, which the whole batch shares.
 * onAllDone runs when the last result arrives, whether it succeeded or failed.
 */
public final class DocumentUploadResultCallback implements Function1 {

    public final Document document;
    public final Context context;
    /**
     * Shared by reference among the callbacks of one batch; each invoke decrements it exactly
     * once, on either branch.
     */
    public final Ref.IntRef pendingCount;
    public final UploadCountAction onAllDone;

    public DocumentUploadResultCallback(Document doc, Context context, Ref.IntRef pendingCount, UploadCountAction onAllDone) {
        this.document = doc;
        this.context = context;
        this.pendingCount = pendingCount;
        this.onAllDone = onAllDone;
    }

    @Override
    public Object invoke(Object p0) {
        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);
        if (error == null) {

            // The success value is a String; UploadRouteCallback supplies it from its anchor.
            String docContent = (String) value;

            String docName = document.name;

            Log.d(
                    "LAM",
                    new StringBuilder()
                            .append("Uploaded: ")
                            .append(docContent)
                            .append(" ## ")
                            .append(docName)
                            .append(" treen Main Thread ")
                            .append(Looper.myLooper() == Looper.getMainLooper())
                            .toString()
            );

            // Existing ocrText is kept; only a null value is replaced. This insert goes to
            // getDatabase(context, false), while the lookup and save below go to
            // getDatabase(context, true).
            if (document.ocrText == null) {
                document.ocrText = docContent;
                AppDatabase.PROVIDER.getDatabase(context, false).documentDao().insertDocument(document);

            }
            // Looking up by id decides between update and insert, so a row already present in this
            // database is updated rather than inserted again.
            Document currentDoc = AppDatabase.PROVIDER.getDatabase(context, true).documentDao().getDocument(document.id);

            if (currentDoc != null) {
                Log.d("LAM", "update:Doc ");
                // Saves the in-memory document, including any ocrText set above, not the loaded
                // currentDoc.
                AppDatabase.PROVIDER.getDatabase(context, true).documentDao().updateDocument(document);

            } else {
                Log.d("LAM", "insert:Doc ");

                AppDatabase.PROVIDER.getDatabase(context, true).documentDao().insertDocument(document);


            }
            // Success and failure both count down. For example, a batch of 3 with one failure
            // still calls onAllDone after the third result. Reaching 0 once relies on each
            // document reporting once.
            if (--pendingCount.element == 0) {
                onAllDone.invoke();
            }
        }
        if (error != null) {
            // A failed upload leaves the document unsaved and its ocrText unchanged, but the
            // counter still moves so the batch can finish.
            String path = document.documentPath;
            Log.e("LAM", "Upload failed for " + path + ": " + error.getMessage(), error);
            if (--pendingCount.element == 0) {
                onAllDone.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
