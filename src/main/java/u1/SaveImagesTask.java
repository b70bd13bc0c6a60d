package u1;

import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import w2.DocumentStorage;

/**
 * Copies the picked images, in pick order, into the document's private folder as its original
 * pages. New names sort after the pages already there, so added pages go to the end. Completes
 * with no value.
 */
public final class SaveImagesTask implements java.util.concurrent.Callable<Object> {
    public final String outputPath;
    public final List<Image> images;

    public SaveImagesTask(String outputPath, List<Image> images, boolean addPage) {
        this.outputPath = outputPath;
        this.images = new ArrayList<>(images);
    }

    @Override
    public Object call() throws Exception {
        File dir = new File(outputPath, DocumentStorage.PRIVATE_DIR);
        dir.mkdirs();
        images.sort((a, b) -> Integer.compare(a.order, b.order));
        long time = System.currentTimeMillis();
        for (int i = 0; i < images.size(); i++) {
            File target = new File(dir, time + "_" + String.format(java.util.Locale.US, "%03d", i) + ".jpg");
            try (InputStream in = new FileInputStream(images.get(i).path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        return null;
    }
}
