package advance;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.ScanPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import filter.FilterItem;
import image.filter.ImageFilter;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The filter screen's work: its pages from the document, each filtered from its original into a
 * working copy (in the cache, so leaving unsaved changes nothing), and written into the document
 * on save.
 */
public class AdvancePresenter {
    public final Activity activity;
    public AdvanceView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<ScanPage> pages = new ArrayList<>();
    public DocumentInfo documentInfo;
    public String path = "";

    public AdvancePresenter(Activity activity) {
        this.activity = activity;
    }

    /** The document's pages, or only the one at path when path is set. */
    public List<ScanPage> loadPages(DocumentInfo documentInfo, String path) {
        this.documentInfo = documentInfo;
        this.path = path;
        List<ScanPage> pages = new ArrayList<>();
        for (String origin : documentInfo.imagesOriginPath) {
            if (!path.isEmpty() && !origin.equals(path)) continue;
            ScanPage page = new ScanPage();
            page.filePath = origin;
            page.imagePath = origin;
            page.filteredPath = new File(activity.getCacheDir(), "filter_" + new File(origin).getName()).getAbsolutePath();
            pages.add(page);
        }
        this.pages = pages;
        return pages;
    }

    public void loadData() {
        disposables.add(Maybe.fromCallable(() -> loadPages(documentInfo, path)).subscribeOn(Schedulers.io())
                .subscribe(pages -> view.onPagesLoaded(pages), Throwable::printStackTrace));
    }

    /** An ID card's pages are its two sides. */
    public void saveIdCardInfo(DocumentInfo documentInfo) {
        documentInfo.idCard = true;
        loadData(documentInfo);
    }

    public void loadData(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
        this.path = "";
        loadData();
    }

    /** Filters the page shown from imagePath with filter, then the screen shows it. */
    public void applyFilter(String imagePath, FilterItem filter, int editMode) {
        disposables.add(Completable.fromAction(() -> {
            for (int i = 0; i < pages.size(); i++) {
                ScanPage page = pages.get(i);
                if (!imagePath.equals(page.imagePath) && !imagePath.equals(page.filePath)) continue;
                page.filterType = filter.type;
                writeFiltered(page);
                view.onPageUpdated(page, i);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.loadFilteredPages(), error -> view.onShowError()));
    }

    /** Gives every page not filtered yet the filter, and writes each copy still missing. */
    public void processPages(List<ScanPage> pages, FilterItem filter) {
        disposables.add(Completable.fromAction(() -> {
            for (int i = 0; i < pages.size(); i++) {
                ScanPage page = pages.get(i);
                if (page.filterType == -1) page.filterType = filter.type;
                else if (new File(page.filteredPath).exists()) continue;
                writeFiltered(page);
                view.onPageUpdated(page, i);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> view.onProcessingDone(), error -> view.onShowError()));
    }

    public void deleteFile(String path) {
        new File(path).delete();
    }

    /** The page's original with its filter, written to its working copy. */
    public static void writeFiltered(ScanPage page) throws IOException {
        Bitmap source = decode(page.filePath);
        writeJpeg(new ImageFilter(page.filterType, null, 0).applyFilter(source), page.filteredPath);
    }

    /** The page as saved: its filtered copy (made now if missing) turned by its rotation. */
    public static Bitmap savedBitmap(ScanPage page) throws IOException {
        if (!new File(page.filteredPath).exists()) writeFiltered(page);
        Bitmap bitmap = decode(page.filteredPath);
        if (page.rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(page.rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static Bitmap decode(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode " + path);
            return bitmap;
        }
    }

    public static void writeJpeg(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
