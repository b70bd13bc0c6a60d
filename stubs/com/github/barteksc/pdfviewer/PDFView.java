// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served; its renderer is native Pdfium):
// a plain view that opens the file, counts its pages and reports them through the listeners set.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;

/**
 * Unlike the library, which decodes the file in the background and calls its listeners later, load
 * here reads the file with PdfReader at once and calls onError, or onLoad and then onPageChange,
 * before it returns; it draws no pages.
 */
public class PDFView extends View {
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private OnZoomListener zoomListener;
    private final java.util.List<android.util.SizeF> pageSizes = new java.util.ArrayList<>();
    private float zoom = 1f;

    public interface OnZoomListener {
        void onZoom(float zoom);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page, boolean withAnimation) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    /** The size of a page, in the file's points (0 x 0 before loading or past the last page). */
    public android.util.SizeF getPageSize(int page) {
        return page >= 0 && page < pageSizes.size() ? pageSizes.get(page) : new android.util.SizeF(0, 0);
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
        if (zoomListener != null) zoomListener.onZoom(zoom);
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoomListener(OnZoomListener listener) {
        zoomListener = listener;
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;
        private int defaultPage;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        // Layout and gesture options of the real renderer; this view draws no pages, so they only
        // keep the builder's chain.
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageSnap(boolean snap) {
            return this;
        }

        public Configurator pageFling(boolean fling) {
            return this;
        }

        public Configurator pageFitPolicy(com.github.barteksc.pdfviewer.util.FitPolicy policy) {
            return this;
        }

        public void load() {
            onPageChangeListener = onPageChange;
            try {
                PdfReader reader = new PdfReader(file.getAbsolutePath());
                pageCount = reader.getNumberOfPages();
                pageSizes.clear();
                for (int i = 1; i <= pageCount; i++) {
                    com.lowagie.text.Rectangle size = reader.getPageSizeWithRotation(i);
                    pageSizes.add(new android.util.SizeF(size.getWidth(), size.getHeight()));
                }
                reader.close();
            } catch (Exception e) {
                pageCount = 0;
                if (onError != null) onError.onError(e);
                return;
            }
            if (onLoad != null) onLoad.loadComplete(pageCount);
            jumpTo(defaultPage, false);
        }
    }
}
