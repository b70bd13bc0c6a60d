package app.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.media3.ui.n0_2;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.PdfWaterMarkState;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.ImgWMF;
import com.itextpdf.text.Jpeg;
import com.itextpdf.text.Jpeg2000;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.error_messages.MessageLocalization;
import com.itextpdf.text.io.RandomAccessSourceFactory;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;
import com.itextpdf.text.pdf.codec.BmpImage;
import com.itextpdf.text.pdf.codec.GifImage;
import com.itextpdf.text.pdf.codec.JBIG2Image;
import com.itextpdf.text.pdf.codec.PngImage;
import com.itextpdf.text.pdf.codec.TiffImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Exports the images of a directory into a PDF file.
 *
 * <p>The result is reported through {@link PdfCreateListener}.
 */
public final class ScanPdfExporter {

    public String inputDir;
    public String outputPath;
    public int pageSize;
    public float scale;
    public boolean noWatermark;
    public PdfCreateListener callback;

    /**
     * A single file whose name contains "idcard_" wins on its own, and the first one in listFiles
     * order is picked. Otherwise every entry is kept, including directories, and sorted with n0_2.
     */
    public static List collectImageFiles(File[] files) {
        for (File file : files) {
            if (file.getName().contains("idcard_")) {
                return Collections.singletonList(file);
            }
        }
        // Copied into a mutable list because Arrays.asList cannot be sorted in place safely while
        // backed by the input array.
        ArrayList<File> imageFiles = new ArrayList<>(Arrays.asList(files));
        Collections.sort(imageFiles, new n0_2(1));
        return imageFiles;
    }

    /**
     * Reports success or failure to the listener.
     * If no listener is registered this is a no-op.
     */
    public void finish(String errorMsg, boolean success) {
        if (callback == null) return;
        if (success) {
            callback.onSuccess(outputPath);
        } else {
            callback.onFailure(errorMsg);
        }
    }

    public void addImagesToPdf(Document document, PdfWriter writer,
                               List<File> imageFiles) throws Exception {
        // Existing watermark states are copied so the new entry is appended to them rather than
        // replacing them.
        ArrayList<PdfWaterMarkState> listPdfWaterMarkState = new ArrayList<>(HawkHelper.getListPdfWaterMarkState());
        for (File imageFile : imageFiles) {
            // Directories can reach this loop because collectImageFiles does not filter them.
            if (!imageFile.isDirectory()) {
                String imageName = imageFile.getName();

                Log.e("processImages", "Processing image: " + imageName);
                boolean isImage = true;
                Log.e("PdfExport", "isValidImage: " + imageName);
                // PDF files are skipped. Names containing "original_" are skipped unless they also
                // contain "idcard_".
                if (imageName.toLowerCase().endsWith(".pdf")) {
                    isImage = false;
                } else if (!imageName.contains("idcard_")) {
                    isImage = !imageName.contains("original_");
                }
                if (isImage) {
                    document.c();

                    Image pdfImage;

                    // Only an exact scale of 1.0 reads the file unchanged; any other value
                    // decodes, rescales and re-encodes it as JPEG.
                    if (scale == 1.0f) {
                        String absolutePath = imageFile.getAbsolutePath();
                        URL url;
                        try {
                            // A plain file path has no protocol and throws here, so the fallback
                            // builds a file URI from it.
                            url = new URL(absolutePath);
                        } catch (Exception e) {
                            url = new File(absolutePath).toURI().toURL();
                        }
                        RandomAccessSourceFactory sourceFactory = new RandomAccessSourceFactory();

                        // The first eight bytes tell the image format.
                        int[] header = new int[8];
                        InputStream headerStream = null;
                        try {
                            headerStream = url.openStream();
                            // InputStream.read returns -1 past the end, so a file shorter than
                            // eight bytes matches no branch and ends in the unknown format
                            // exception.
                            for (int i = 0; i < header.length; i++) {
                                header[i] = headerStream.read();
                            }
                            headerStream.close();
                            headerStream = null;
                        } finally {
                            if (headerStream != null) {
                                headerStream.close();
                            }
                        }

                        // The decoder is chosen from the leading bytes, never from the file
                        // extension.
                        if (header[0] == 71 && header[1] == 73 && header[2] == 70) {
                            pdfImage = new GifImage(url).v.get(0).a;
                        } else if (header[0] == 255 && header[1] == 216) {
                            Jpeg jpeg = new Jpeg(url);
                            pdfImage = jpeg;
                            jpeg.D();
                        } else if ((header[0] == 0 && header[1] == 0 && header[2] == 0 && header[3] == 12)
                                || (header[0] == 255 && header[1] == 79 && header[2] == 255 && header[3] == 81)) {
                            pdfImage = new Jpeg2000(url);
                        } else if (header[0] == PngImage.F[0] && header[1] == PngImage.F[1]
                                && header[2] == PngImage.F[2] && header[3] == PngImage.F[3]) {
                            InputStream pngStream = null;
                            try {
                                pngStream = url.openStream();
                                pdfImage = PngImage.d(pngStream);
                                pdfImage.x = url;
                            } finally {
                                if (pngStream != null) {
                                    pngStream.close();
                                }
                            }
                        } else if (header[0] == 215 && header[1] == 205) {
                            ImgWMF wmf = new ImgWMF(url);
                            pdfImage = wmf;
                            wmf.C();
                        } else if (header[0] == 66 && header[1] == 77) {
                            InputStream bmpStream = null;
                            try {
                                bmpStream = url.openStream();
                                pdfImage = BmpImage.e(bmpStream, false, 0);
                                pdfImage.x = url;
                            } finally {
                                if (bmpStream != null) {
                                    bmpStream.close();
                                }
                            }
                        } else if ((header[0] == 77 && header[1] == 77 && header[2] == 0 && header[3] == 42)
                                || (header[0] == 73 && header[1] == 73 && header[2] == 42 && header[3] == 0)) {
                            RandomAccessFileOrArray source = null;
                            try {
                                // File URLs are opened by path; other protocols are read through
                                // the URL.
                                if (url.getProtocol().equals("file")) {
                                    source = new RandomAccessFileOrArray(sourceFactory.b(Utilities.f(url.getFile())));
                                } else {
                                    source = new RandomAccessFileOrArray(RandomAccessSourceFactory.c(url));
                                }
                                pdfImage = TiffImage.c(source);
                                pdfImage.x = url;
                            } finally {
                                if (source != null) {
                                    source.close();
                                }
                            }
                        } else if (header[0] == 151 && header[1] == 74 && header[2] == 66 && header[3] == 50
                                && header[4] == 13 && header[5] == 10 && header[6] == 26 && header[7] == 10) {
                            RandomAccessFileOrArray source = null;
                            try {
                                if (url.getProtocol().equals("file")) {
                                    source = new RandomAccessFileOrArray(sourceFactory.b(Utilities.f(url.getFile())));
                                } else {
                                    source = new RandomAccessFileOrArray(RandomAccessSourceFactory.c(url));
                                }
                                pdfImage = JBIG2Image.a(source);
                                pdfImage.x = url;
                            } finally {
                                if (source != null) {
                                    source.close();
                                }
                            }
                        } else {
                            // An unrecognised header aborts the whole export; export reports this
                            // message as the failure.
                            throw new IOException(MessageLocalization.b("unknown.image.format", url.toString()));
                        }
                    } else {
                        Log.e("PdfExport", "createImage: " + imageFile.getAbsolutePath() + "##" + scale);
                        String imagePath = imageFile.getPath();
                        float scaleFactor = scale;
                        // BitmapFactory.decodeFile returns null for an unreadable file. The
                        // following call then throws, and export reports that as a failure.
                        android.graphics.Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleFactor, scaleFactor);
                        Bitmap resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                                originalBitmap.getWidth(), originalBitmap.getHeight(),
                                matrix, true);
                        // The original is released as soon as the scaled copy exists, so the two
                        // full bitmaps overlap only briefly.
                        originalBitmap.recycle();

                        Log.e("PdfExport", "createImage after scale: " + resizedBitmap.getWidth() + "##" + resizedBitmap.getHeight());

                        try {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            // Scaled pages are always re-encoded as JPEG at quality 85, whatever
                            // the source format.
                            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                            byte[] imageData = outputStream.toByteArray();
                            Image image = Image.v(imageData);
                            pdfImage = image;
                        } finally {
                            // The scaled bitmap is released even if encoding throws.
                            if (!resizedBitmap.isRecycled()) {
                                resizedBitmap.recycle();
                            }
                        }
                    }

                    Log.e("PdfExport", "processImagescreateImage: " + pdfImage.k() + "##" + pdfImage.e());
                    Rectangle pageSize = document.o;
                    float pageWidth = pageSize.k();
                    float pageHeight = pageSize.e();
                    pdfImage.z(100f);
                    // The smaller of the two ratios is used so the image fits both ways. With a
                    // page 595 wide and 842 high, and values of 1190 and 842, the ratios are 50
                    // and 100, so 50 is used.
                    float scaleWidth = (pageWidth * 100f) / pdfImage.G;
                    float scaleHeight = (pageHeight * 100f) / pdfImage.H;
                    float scalePercent = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
                    pdfImage.z(scalePercent);
                    pdfImage.P = 0.0f;
                    // Halving the leftover space on each axis centres the image on the page.
                    float x = (pageSize.k() - pdfImage.G) / 2.0f;
                    float y = (pageSize.e() - pdfImage.H) / 2.0f;
                    pdfImage.C = x;
                    pdfImage.D = y;
                    pdfImage.B = 1;

                    if (!noWatermark) {
                        Font font = FontFactory.a("Helvetica", FontFactory.b, false, 16.0F, -1, null);
                        Chunk chunk = new Chunk("Scanned by PixScan", font);
                        chunk.g(new Object[]{new BaseColor(255, 255, 255), new float[]{10.0F, 10.0F, 10.0F, 10.0F}}, "BACKGROUND");
                        // The watermark is placed from the image position, 170 in from its right
                        // edge and 10 up from its bottom.
                        ColumnText.o(writer.y(), 6, new Phrase(chunk), x + pdfImage.G - 170.0F, y + 10.0F, 1);
                    }

                    document.a(pdfImage);
                    // Only the first ID card page is added; the loop stops after it.
                    if (imageName.contains("idcard_")) {
                        break;
                    }
                }
            }
        }

        // One watermark state is saved per export, after all pages, and only when the watermark
        // was drawn.
        if (!noWatermark) {
            PdfWaterMarkState pdfWaterMarkState = new PdfWaterMarkState(inputDir, pageSize, outputPath, scale);
            listPdfWaterMarkState.add(pdfWaterMarkState);
            HawkHelper.setListPdfWaterMarkState(listPdfWaterMarkState);
        }
    }

    /**
     * Holds a {@link ScanPdfExporter} with default settings and runs the export on the calling thread.
     */
    public static final class Builder {
        public final ScanPdfExporter exporter;

        public Builder() {
            exporter = new ScanPdfExporter();
            // Page size code 1 uses the default case of the switch in export.
            exporter.pageSize = 1;
            exporter.scale = 1.0f;
        }

        public void export() {
            Document document = null;
            try {
                Rectangle pageSize;
                // Page size codes; code 4 is laid out in landscape.
                switch (exporter.pageSize) {
                    // Code 1 and any unknown code fall through to the default size.
                    case 0:
                        pageSize = PageSize.c;
                        break;
                    case 2:
                        pageSize = PageSize.e;
                        break;
                    case 3:
                        pageSize = PageSize.a;
                        break;
                    case 4:
                        pageSize = PageSize.b;
                        break;
                    default:
                        pageSize = PageSize.d;
                        break;
                }
                if (exporter.pageSize == 4) {
                    pageSize = pageSize.s();
                }

                document = new Document(pageSize);
                // The output file is created before the input directory is checked, so the early
                // returns below still leave a file at outputPath.
                PdfWriter writer = PdfWriter.A(document, new FileOutputStream(exporter.outputPath));
                document.b();

                File imageDir = new File(exporter.inputDir);
                File[] files = imageDir.listFiles();
                // listFiles returns null when the path is not a readable directory.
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
                document.close();
                // Success is reported only after the document is closed.
                exporter.finish(null, true);
                // Sync is cleared only after a successful export.
                HawkHelper.setSync(false);
            } catch (Exception e) {
                // The reported message may be null for exceptions that carry none.
                exporter.finish(e.getMessage(), false);
            } finally {
                // The document is closed here only when it was not already closed above.
                if (document != null && document.m) {
                    document.close();
                }
            }
        }
    }
}
