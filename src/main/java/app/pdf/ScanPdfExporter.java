/*
 * Turns the files of one directory into a PDF, one page per image. PdfExportTask.export picks the
 * page size, opens a Document bound to outputPath and lists inputDir. collectImageFiles narrows
 * that listing, and addImagesToPdf fits each accepted image to its page, centers it and optionally
 * stamps a text mark. The outcome is reported once through finish. The exporter's public fields
 * are the shared state, so inputDir and outputPath must be set before export runs.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.PdfWaterMarkState;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Exports the images of a directory into a PDF file.
 *
 * <p>The result is reported through {@link PdfCreateListener}.
 */
public final class ScanPdfExporter {

    /**
     * Directory whose listing becomes the pages; export lists it with listFiles.
     */
    public String inputDir;
    /**
     * PDF file created by export; this path is handed to onPdfCreated on success.
     */
    public String outputPath;
    /**
     * Page size code that export maps to a PageSize; unknown codes fall back to A4.
     */
    public int pageSize;
    /**
     * An exact 1.0 embeds the file itself; any other value decodes, rescales and re-encodes it as
     * JPEG.
     */
    public float scale;
    /**
     * When true, the stamped text and the stored export record are both skipped.
     */
    public boolean noWatermark;
    /**
     * Receives the result through finish; may be left null.
     */
    public PdfCreateListener callback;

    /**
     * A single file whose name contains "idcard_" wins on its own, and the first one in listFiles
     * order is picked. Otherwise every entry is kept, including directories, and sorted by lower-case name.
     */
    public static List collectImageFiles(File[] files) {
        for (File file : files) {
            if (file.getName().contains("idcard_")) {
                return Collections.singletonList(file);
            }
        }
        ArrayList<File> imageFiles = new ArrayList<>(Arrays.asList(files));
        // Sorting is case-insensitive, so "B.jpg" follows "a.jpg" even though 'B' sorts before 'a'
        // in plain string order.
        Collections.sort(imageFiles, (a, b) -> a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT)));
        return imageFiles;
    }

    /**
     * Reports success or failure to the listener.
     * If no listener is registered this is a no-op.
     */
    public void finish(String errorMsg, boolean success) {
        if (callback == null) return;
        if (success) {
            callback.onPdfCreated(outputPath);
        } else {
            callback.onPdfCreateFail(errorMsg);
        }
    }

    public void addImagesToPdf(Document document, PdfWriter writer,
                               List<File> imageFiles) throws Exception {
        // Works on a copy of the stored list so this export's record can be appended and written
        // back in one call at the end.
        ArrayList<PdfWaterMarkState> listPdfWaterMarkState = new ArrayList<>(HawkHelper.getListPdfWaterMarkState());
        for (File imageFile : imageFiles) {
            // Directories can reach this loop from collectImageFiles and are skipped here.
            if (!imageFile.isDirectory()) {
                String imageName = imageFile.getName();

                Log.e("processImages", "Processing image: " + imageName);
                boolean isImage = true;
                Log.e("PdfExport", "isValidImage: " + imageName);
                // Names ending in ".pdf" in any case are skipped, and names with "original_" are
                // skipped unless they also contain "idcard_": "original_1.jpg" is dropped, but
                // "idcard_original_1.jpg" is kept.
                if (imageName.toLowerCase().endsWith(".pdf")) {
                    isImage = false;
                } else if (!imageName.contains("idcard_")) {
                    isImage = !imageName.contains("original_");
                }
                if (isImage) {
                    // The page is opened before the image is loaded, so an exception while loading
                    // propagates out of the loop and ends the export.
                    document.newPage();

                    Image pdfImage;

                    if (scale == 1.0f) {
                        String absolutePath = imageFile.getAbsolutePath();
                        URL url;
                        try {
                            // A plain file path has no URL scheme and makes the URL constructor
                            // throw, so the path is then turned into a file: URI instead.
                            url = new URL(absolutePath);
                        } catch (Exception e) {
                            url = new File(absolutePath).toURI().toURL();
                        }
                        // The decoder is chosen from the first eight bytes, never from the file
                        // extension; an unknown format aborts the whole export, and export reports
                        // its message as the failure.
                        pdfImage = Image.getInstance(url);
                    } else {
                        Log.e("PdfExport", "createImage: " + imageFile.getAbsolutePath() + "##" + scale);
                        String imagePath = imageFile.getPath();
                        float scaleFactor = scale;
                        android.graphics.Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
                        Matrix matrix = new Matrix();
                        // Scales both axes by the same factor with filtering, e.g. 0.5 turns a
                        // 2000x3000 bitmap into 1000x1500.
                        matrix.postScale(scaleFactor, scaleFactor);
                        Bitmap resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                                originalBitmap.getWidth(), originalBitmap.getHeight(),
                                matrix, true);
                        // The source bitmap is freed as soon as the scaled copy exists; the copy
                        // is freed in the finally block below.
                        originalBitmap.recycle();

                        Log.e("PdfExport", "createImage after scale: " + resizedBitmap.getWidth() + "##" + resizedBitmap.getHeight());

                        try {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            // On this path the page always holds a JPEG at quality 85, whatever
                            // format the source file had.
                            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                            byte[] imageData = outputStream.toByteArray();
                            Image image = Image.getInstance(imageData);
                            pdfImage = image;
                        } finally {
                            if (!resizedBitmap.isRecycled()) {
                                resizedBitmap.recycle();
                            }
                        }
                    }

                    Log.e("PdfExport", "processImagescreateImage: " + pdfImage.getWidth() + "##" + pdfImage.getHeight());
                    Rectangle pageSize = document.getPageSize();
                    float pageWidth = pageSize.getWidth();
                    float pageHeight = pageSize.getHeight();
                    // Resets to 100% so the scaled sizes equal the natural size before the page
                    // ratios are computed.
                    pdfImage.scalePercent(100f);
                    float scaleWidth = (pageWidth * 100f) / pdfImage.getScaledWidth();
                    float scaleHeight = (pageHeight * 100f) / pdfImage.getScaledHeight();
                    // Takes the smaller ratio so the image fits both sides and keeps its aspect
                    // ratio; on A4 (595x842) a 1000x1500 image gives 59.5 and 56.13, so it becomes
                    // about 561x842. Small images are enlarged the same way.
                    float scalePercent = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
                    pdfImage.scalePercent(scalePercent);
                    pdfImage.setRotationDegrees(0.0f);
                    // Centers the fitted image; in the example above x is about 16.8 and y is 0.
                    float x = (pageSize.getWidth() - pdfImage.getScaledWidth()) / 2.0f;
                    float y = (pageSize.getHeight() - pdfImage.getScaledHeight()) / 2.0f;
                    pdfImage.setAbsolutePosition(x, y);
                    pdfImage.setAlignment(Image.MIDDLE);

                    if (!noWatermark) {
                        Font font = FontFactory.getFont(FontFactory.HELVETICA, FontFactory.defaultEncoding, false, 16.0F, Font.UNDEFINED, null);
                        Chunk chunk = new Chunk("Scanned by PixScan", font);
                        chunk.setBackground(new Color(255, 255, 255), 10.0F, 10.0F, 10.0F, 10.0F);
                        // The text sits 170 units left of the image's right edge and 10 above its
                        // bottom, on a white background padded by 10 on each side.
                        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT, new Phrase(chunk), x + pdfImage.getScaledWidth() - 170.0F, y + 10.0F, 0);
                    }

                    document.add(pdfImage);
                    // After an "idcard_" image has been added, no later file is processed.
                    if (imageName.contains("idcard_")) {
                        break;
                    }
                }
            }
        }

        if (!noWatermark) {
            // Appends the settings of this export to the stored list; this happens only when the
            // text mark was drawn.
            PdfWaterMarkState pdfWaterMarkState = new PdfWaterMarkState(inputDir, pageSize, outputPath, scale);
            listPdfWaterMarkState.add(pdfWaterMarkState);
            HawkHelper.setListPdfWaterMarkState(listPdfWaterMarkState);
        }
    }

    /**
     * Holds a {@link ScanPdfExporter} with default settings and runs the export on the calling thread.
     */
    public static final class PdfExportTask {
        /**
         * Configure this exporter's fields before calling export.
         */
        public final ScanPdfExporter exporter;

        public PdfExportTask() {
            exporter = new ScanPdfExporter();
            // Code 1 has no case of its own and reaches A4 through the default branch.
            exporter.pageSize = 1;
            exporter.scale = 1.0f;
        }

        public void export() {
            Document document = null;
            try {
                Rectangle pageSize;
                // Page size codes; code 4 is laid out in landscape.
                switch (exporter.pageSize) {
                    case 0:
                        pageSize = PageSize.A3;
                        break;
                    case 2:
                        pageSize = PageSize.A5;
                        break;
                    case 3:
                        pageSize = PageSize.LETTER;
                        break;
                    case 4:
                        pageSize = PageSize.POSTCARD;
                        break;
                    default:
                        pageSize = PageSize.A4;
                        break;
                }
                if (exporter.pageSize == 4) {
                    // rotate swaps width and height, so code 4 is laid out in landscape.
                    pageSize = pageSize.rotate();
                }

                document = new Document(pageSize);
                // The FileOutputStream creates outputPath at once, so a file exists there even
                // when the checks below fail.
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(exporter.outputPath));
                document.open();

                File imageDir = new File(exporter.inputDir);
                File[] files = imageDir.listFiles();
                // listFiles returns null when inputDir is not a readable directory.
                if (files == null || files.length == 0) {
                    exporter.finish("No pages found in directory", false);
                    return;
                }

                List<File> imageFiles = collectImageFiles(files);
                if (imageFiles.isEmpty()) {
                    exporter.finish("No valid pages found", false);
                    return;
                }

                exporter.addImagesToPdf(document, writer, imageFiles);
                // The document is closed before the listener is told, so the file is complete when
                // onPdfCreated receives its path.
                document.close();
                exporter.finish(null, true);
                // Runs only after a successful export.
                HawkHelper.setSync(false);
            } catch (Exception e) {
                // Any exception, including an unreadable image, is reported with its message,
                // which may be null.
                exporter.finish(e.getMessage(), false);
            } finally {
                // After a successful close the document is no longer open, so this second close
                // only happens on the early-return and failure paths.
                if (document != null && document.isOpen()) {
                    try {
                        document.close();
                    } catch (Exception ignored) {
                        // A document without pages cannot be closed cleanly; the failure was already reported.
                    }
                }
            }
        }
    }
}
