// Stand-in for Android's PdfRenderer and its Page, which run the native pdfium library that the host
// lacks: OpenPDF reads the page count and each page's size (in points, as PdfRenderer gives them), and a
// page renders its largest JPEG image (a scanned page) over the whole page; a page without one stays
// blank. Registered in src/test/resources/robolectric.properties.
package app.documentlist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Each Page shadow takes the renderer shadow's PdfReader via Shadow.extract and turns the
 * zero-based index into OpenPDF's one-based page number.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer realRenderer;
    private PdfReader reader;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getPageCount() {
        return reader.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Unlike PdfRenderer, which throws IllegalStateException while another page is open or
        // after close, this stub opens pages without checks.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        reader.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PdfReader reader;
        private int number;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            reader = ((ShadowPdfRenderer) Shadow.extract(renderer)).reader;
            number = index + 1;
        }

        @Implementation
        protected int getWidth() {
            return Math.round(reader.getPageSizeWithRotation(number).getWidth());
        }

        @Implementation
        protected int getHeight() {
            return Math.round(reader.getPageSizeWithRotation(number).getHeight());
        }

        /** Without a transform the page fills the clip, or the whole bitmap, as pdfium does. */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Bitmap image = largestJpeg();
            if (image == null) return;
            Canvas canvas = new Canvas(destination);
            Rect area = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            canvas.clipRect(area);
            if (transform != null) {
                canvas.concat(transform);
                canvas.drawBitmap(image, null, new RectF(0, 0, getWidth(), getHeight()), null);
            } else {
                canvas.drawBitmap(image, null, area, null);
            }
        }

        /**
         * This does nothing, unlike PdfRenderer.Page, which releases the page.
         */
        @Implementation
        protected void close() {
        }

        private Bitmap largestJpeg() {
            PdfDictionary resources = reader.getPageN(number).getAsDict(PdfName.RESOURCES);
            PdfDictionary images = resources == null ? null : resources.getAsDict(PdfName.XOBJECT);
            Bitmap largest = null;
            if (images == null) return null;
            for (PdfName name : images.getKeys()) {
                PdfObject object = PdfReader.getPdfObject(images.get(name));
                if (!(object instanceof PRStream) || !PdfName.DCTDECODE.equals(((PRStream) object).get(PdfName.FILTER))) continue;
                byte[] jpeg;
                try {
                    jpeg = PdfReader.getStreamBytesRaw((PRStream) object);
                } catch (IOException e) {
                    continue;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                if (bitmap != null && (largest == null || bitmap.getWidth() * bitmap.getHeight() > largest.getWidth() * largest.getHeight())) largest = bitmap;
            }
            return largest;
        }
    }
}
