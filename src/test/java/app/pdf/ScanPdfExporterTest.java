/*
 * Builds small JPEG page folders and runs the PDF export task on them, then reads the result back
 * with PdfReader. The first test checks the page count and the watermark text in the output. The
 * second test uses an empty folder and records what the listener receives. The static helpers
 * writePage and text are also called from other tests.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The export rules: one PDF page a page image (no original_ image, no PDF), the watermark by default. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPdfExporterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a 60 by 80 image filled with one colour as a JPEG at quality 90, so each page file
     * decodes to a known, uniform picture.
     */
    public static void writePage(File file, int color) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder sb = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs up to and including getNumberOfPages,
        // joining every page's text in order.
        for (int i = 1; i <= reader.getNumberOfPages(); i++) sb.append(new PdfTextExtractor(reader).getTextFromPage(i));
        // Closes the reader before returning, once all page text has been extracted.
        reader.close();
        return sb.toString();
    }

    @Test
    public void eachPageImageIsAPageWithTheWatermark() throws Exception {
        // Clears every Hawk value, so the export reads no state left by earlier tests.
        Hawk.deleteAll();
        File dir = tmp.newFolder("Doc");
        writePage(new File(dir, "page_1.jpg"), Color.WHITE);
        writePage(new File(dir, "page_2.jpg"), Color.LTGRAY);
        writePage(new File(dir, "original_1.jpg"), Color.RED);
        File pdf = new File(dir, "Doc.pdf");
        ScanPdfExporter.PdfExportTask task = new ScanPdfExporter.PdfExportTask();
        task.exporter.inputDir = dir.getPath();
        task.exporter.outputPath = pdf.getPath();
        // The exporter's fields are set first, because export reads the folder and output path
        // from them.
        task.export();

        // The original_ image and the PDF itself are no pages.
        assertEquals(2, new PdfReader(pdf.getAbsolutePath()).getNumberOfPages());
        // The PDF's extracted text holds the watermark line.
        assertTrue(text(pdf).contains("Scanned by PixScan"));
    }

    @Test
    public void anEmptyFolderIsReportedAsAFailureAndExportReturns() throws Exception {
        ScanPdfExporter.PdfExportTask task = new ScanPdfExporter.PdfExportTask();
        task.exporter.inputDir = tmp.newFolder("Empty").getPath();
        task.exporter.outputPath = new File(tmp.newFolder("Out"), "Empty.pdf").getPath();
        // A one-element array lets the anonymous listener write a result that the test can read
        // afterwards.
        String[] failure = {null};
        task.exporter.callback = new PdfCreateListener() {
            @Override public void onPdfCreated(String pdfPath) { failure[0] = "created"; }
            @Override public void onPdfCreateFail(String errorMessage) { failure[0] = errorMessage; }
        };
        task.export();
        // The exact failure message is matched, and nothing replaced it with "created".
        assertEquals("No pages found in directory", failure[0]);
    }
}
