/*
 * Receives a quality value and a flag from the PDF options and asks the view model to create or
 * export a PDF. In selection mode it uses the selected documents; otherwise it uses the single
 * selected document.
 */
package app.documentlist;

import android.util.Log;

import com.obrinex.ez.scanner.database.table.Document;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PdfQualitySaver implements Function2 {
    public final MainFragment instance;

    public PdfQualitySaver(MainFragment mainFragment) {
        this.instance = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Float) obj).floatValue();
        boolean z = ((Boolean) obj2).booleanValue();
        this.instance.quality = f;
        this.instance.getProgressDialog().showLoading();
        // Batch exports use 0.7 unless quality is exactly 1.0. For example, quality 0.5 gives
        // percent 0.7 for a selection, but the single-document path below passes the raw 0.5.
        float percent = f == 1.0f ? f : 0.7f;
        Log.e("ALEX", "saveOrSharePdf: " + this.instance.selectedDocument + " quality = " + f + " percent = " + percent);
        if (this.instance.listAdapter == null || !this.instance.listAdapter.selectionMode) {
            this.instance.getFileAdapter();
            Document document = this.instance.selectedDocument;
            // The single-document export starts only when selectedDocument is set.
            if (document != null) {
                this.instance.getHomeViewModel().createOrExportPdf(this.instance.getMainActivity(), CollectionsKt.toMutableList((Collection) CollectionsKt.listOf(document)), z, f);
            }
        } else {
            this.instance.getHomeViewModel().createOrExportPdf(this.instance.getMainActivity(), DocumentListKt.getSelectedDocuments(this.instance), z, percent);
        }
        return Unit.INSTANCE;
    }
}
