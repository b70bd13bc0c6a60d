package w2;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;

import helpers.ImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.obrinex.ez.scanner.utils.ComponentFactory;

/**
 * Where the older screens keep a document: a directory whose "private" folder holds the original
 * page images and whose own images are the filtered pages, each list in file-name order.
 */
public final class DocumentStorage {
    public static final String PRIVATE_DIR = "private";

    /** The app's folder root, where a document without a folder goes. */
    public static File getRoot() {
        return new File(ComponentFactory.pdfPath);
    }

    /**
     * A new document directory, named for the current time, in the chosen folder or else in the
     * root. idCard names it as an ID card.
     */
    public static String getOutputPath(FolderInfo folderInfo, boolean idCard) {
        File parent = folderInfo != null && folderInfo.path != null ? new File(folderInfo.path) : getRoot();
        String name = (idCard ? "ID Card " : "Scan ") + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date());
        File dir = new File(parent, name);
        new File(dir, PRIVATE_DIR).mkdirs();
        return dir.getAbsolutePath();
    }

    /** Reads a document back from its directory; the creation date is written with format. */
    public static DocumentInfo formatFileDate(SimpleDateFormat format, File dir) {
        DocumentInfo info = new DocumentInfo();
        info.name = dir.getName();
        info.documentPath = dir.getAbsolutePath();
        info.longTimeCreateDate = dir.lastModified();
        info.createDate = format.format(new Date(dir.lastModified()));
        info.imagesOriginPath = listImages(new File(dir, PRIVATE_DIR));
        info.imagesFilterPath = listImages(dir);
        info.pageNumber = Math.max(info.imagesOriginPath.size(), info.imagesFilterPath.size());
        info.thumbPath = !info.imagesFilterPath.isEmpty() ? info.imagesFilterPath.get(0)
                : !info.imagesOriginPath.isEmpty() ? info.imagesOriginPath.get(0) : null;
        for (String path : info.imagesFilterPath) info.fileSize += new File(path).length();
        return info;
    }

    /** The document's pages as page images, numbered in order. */
    public static ArrayList<Image> getPages(List<String> paths) {
        return ImageUtils.toImageList(paths);
    }

    public static List<String> listImages(File dir) {
        List<String> paths = new ArrayList<>();
        File[] files = dir.listFiles(file -> file.isFile() && file.getName().toLowerCase(Locale.US).endsWith(".jpg"));
        if (files == null) return paths;
        Arrays.sort(files);
        for (File file : files) paths.add(file.getAbsolutePath());
        return paths;
    }
}
