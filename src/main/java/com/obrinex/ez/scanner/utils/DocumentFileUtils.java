/*
 * File and MediaStore helpers for scanned documents: saving pictures and PDFs to shared storage,
 * writing and deleting files, formatting dates, and drawing a layout or each PDF page to bitmaps.
 * Moving a document chains three steps. buildUniqueFilePath picks a free path, moveFileRecursively
 * renames the tree and names each PDF after the new directory, and the document plus both folders
 * are then rewritten in AppDatabase. Destination paths are built from ComponentFactory's pdf and
 * image roots, with folders addressed by name. Every method is static and the class keeps no
 * fields.
 */
package com.obrinex.ez.scanner.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DocumentFileUtils {

    /** A new picture named displayName of type mime in Pictures/PDFScanner; null if the store gives none. */
    public static Uri insertPicture(Context context, String displayName, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PDFScanner");
        // The row is created before any bytes exist, so the caller must open the returned Uri and
        // write the image itself.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Each of execute, read and write is set, for the owner, only where it is missing. The boolean
     * results of the set calls are not checked.
     */
    public static final void grantFileAccess(File file) {
        if (!file.canExecute()) {
            file.setExecutable(true);
        }

        if (!file.canRead()) {
            file.setReadable(true);
        }

        if (!file.canWrite()) {
            file.setWritable(true);
        }

    }

    /**
     * Produces 24-hour time first, then the date in the user's system date format, for example
     * "14:05, " followed by that date.
     */
    public static final String formatDateTime(Context context, long time) {
        Date date = new Date(time);
        Format dateFormat = DateFormat.getDateFormat(context);
        Format timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return timeFormat.format(date) + ", " + dateFormat.format(date);
    }

    /**
     * Commons IO's openOutputStream creates missing parent directories and truncates an existing
     * file. Errors are printed and swallowed, so the method returns normally either way. The input
     * stream is left open for the caller.
     */
    public static final void writeStreamToFile(File file, InputStream input) {
        try {
            FileOutputStream output = org.apache.commons.io.FileUtils.openOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int read;
                // Only the `read` count of each 4096-byte buffer is written, so a short final
                // chunk is not padded.
                while (-1 != (read = input.read(buffer))) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true when the file was absent or forceDelete removed it (directories recursively).
     * Any exception gives false.
     */
    public static final boolean deleteSafely(File file) {
        try {
            if (file.exists())
                org.apache.commons.io.FileUtils.forceDelete(file);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * A plain File.delete: a non-empty directory stays, and the result is ignored.
     */
    public static final void deleteIfExists(File file) {
        if (file.exists()) {
            file.delete();
        }

    }

    /**
     * Copies the PDF into a subfolder named after its parent directory, so ".../Scan1/Scan1.pdf"
     * lands under "Scan1". On API 30+ the copy goes through MediaStore to
     * Documents/PDFScanner/Scan1; otherwise it is written directly to the pdf directory. Any
     * exception returns an empty string.
     */
    public static String exportPdfToDownloads(Context context, String path) {
        File file = new File(path);
        try {
            // A path with no parent makes getParentFile null; the resulting exception is caught
            // and gives "".
            String fileName = file.getParentFile().getName();
            Log.e("LAM", "exportFdf: " + fileName + "##" + file.getAbsolutePath());
            // getPdfDirectory() is joined with no separator, so it is expected to end with one.
            String desPath = ComponentFactory.getPdfDirectory()+fileName;
            File desDir = new File(desPath);
            if (!desDir.exists()) {
                desDir.mkdirs();
            }
            desPath = ComponentFactory.getPdfDirectory()+fileName+"/" + file.getName();
            OutputStream out;
            if (Build.VERSION.SDK_INT >= 30) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                String RELATIVE_PATH = Environment.DIRECTORY_DOCUMENTS + "/" + "PDFScanner/"+fileName;
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, RELATIVE_PATH);
                Uri fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                out = resolver.openOutputStream(fileUri);
            } else {
                out = new FileOutputStream(desPath);
            }
            File f = new File(path);
            InputStream in = new FileInputStream(f);
            try {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // Both streams close even when a write fails. The exception then reaches the outer
                // catch.
                in.close();
                out.close();
            }
            return desPath;
        } catch (Exception e) {
            Log.d("LAM", "exportFdf:Exception " + e.getMessage());
            return "";
        }
    }

    public static String formatDateShort(long timestamp) {
        Locale locale = Locale.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(shortDatePattern(), locale);
        return sdf.format(new Date(timestamp));
    }

    /** The pattern formatDateShort writes in, which the main list's date headers parse back. */
    public static String shortDatePattern() {
        Locale locale = Locale.getDefault();

        // Xác định định dạng: US = MM/dd/yyyy, khác = dd/MM/yyyy
        String pattern;
        // Only the exact en_US locale gets month-first; en_CA, or a plain "en" locale, gets
        // dd/MM/yyyy.
        if (Locale.US.equals(locale)) {
            pattern = "MM/dd/yyyy";
        } else {
            pattern = "dd/MM/yyyy";
        }
        return pattern;
    }

    /**
     * Draws the layout at its current size, so it must already be laid out: a width or height of 0
     * makes createBitmap throw. RGBA_F16 uses eight bytes per pixel, against four for ARGB_8888.
     */
    public static Bitmap captureLayoutBitmap(ConstraintLayout layout) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGBA_F16);
        } else {
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = layout.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            // White stands in only when there is no background, so a transparent layout does not
            // export as clear pixels.
            canvas.drawColor(Color.WHITE);
        }
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Renders every page to a quality-100 JPEG named "original_<millis>.jpg", then copies it to
     * "<millis>.jpg". Both names take one stamp: the clock plus the page's index.
     */
    public static void extractPdfPages(File pdfFile, File outputDir) throws IOException {
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // The renderer and the descriptor are closed in the outer finally, even when a page fails.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = new PdfRenderer(fd);
        try {

        int pageCount = renderer.getPageCount();

        for (int i = 0; i < pageCount; i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            // Page sizes are in points (1/72 inch), so the bitmap holds the page at 72 dpi.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // The white fill lies under the render because JPEG has no alpha channel.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows one open page at a time, so the page must close before the next
            // openPage.
            page.close();


            // Adding i keeps names distinct within one call: if the clock reads 1000 for pages 0
            // and 1, the stamps are 1000 and 1001.
            long stamp = System.currentTimeMillis() + i;
            File imageFile1 = new File(outputDir.getAbsolutePath(), "original_" + stamp + ".jpg");
            File imageFile = new File(outputDir.getAbsolutePath(), stamp + ".jpg");
            if (imageFile1.exists())
                imageFile1.delete();
            if (imageFile.exists())
                imageFile1.delete();
            FileOutputStream fos1 = null;
            // A failed compress or write is logged and rethrown, so the copy below does not run.
            try {
                fos1 = new FileOutputStream(imageFile1);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos1);
                Log.d("Saved Image - ", imageFile1.getAbsolutePath());
                fos1.flush();
                fos1.close();

            } catch (Exception e) {
                Log.d("LAM", "getImagesFromPDF:Error " + e.getMessage());
                e.printStackTrace();
                throw new IOException(e);
            } finally {
                if (fos1 != null) {
                    fos1.close();
                }
            }


            // The second file is a byte copy of the JPEG just written, not a second compression of
            // the bitmap.
            InputStream in = new FileInputStream(imageFile1);
            try {
                OutputStream out = new FileOutputStream(imageFile);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }
        } finally {
            renderer.close();
            fd.close();
        }
    }

    /**
     * Returns the first free path under the target root. That root is pdfPath, then the folder
     * name and "/", or imagePath for gallery imports. If "Scan" exists, the result is "Scan(1)",
     * then "Scan(2)". The suffix goes after the full name, extension included. desFolder must be
     * non-null even for gallery imports, because its name is read first.
     */
    public static String buildUniqueFilePath(boolean importFromGallery, Folder desFolder, File file) {
        String originalPath = ComponentFactory.pdfPath + desFolder.name + "/";
        if(importFromGallery){
            originalPath = ComponentFactory.imagePath;
        }
        String desFilePath = originalPath + file.getName();
        File f = new File(desFilePath);
        int i = 0;
        while (f.exists()) {
            i++;
            desFilePath = originalPath + file.getName() + "(" + i + ")";
            f = new File(desFilePath);
        }
        return desFilePath;
    }
    /**
     * Moves the document's directory into folder, re-roots the record's paths and saves it, then
     * refreshes item counts on both folders. A folder with a null path counts as the root: the
     * document's folder fields are cleared, and that folder's row is not updated.
     */
    public static void moveDocumentToFolder(Context context,  Document document, Folder currentFolder, Folder folder) {
        Log.d("LAM", "moveDocumentToFolder:currentFolder " + currentFolder.toString());
        Log.d("LAM", "moveDocumentToFolder:desFolder " + folder.toString());
        File file = new File(document.documentPath);
        boolean importFromGallery = false;
        String desFilePath = buildUniqueFilePath(importFromGallery, folder, file);
        boolean isRoot = folder.path == null;
        document.folderId = isRoot ? null : folder.id;
        document.name = isRoot ? null : folder.name;
        document.serverId = isRoot ? null : folder.serverId;
        document.documentPath = desFilePath;

        Log.d("LAM", "updateDocumentPaths:FileUtils " +document.serverId);
        String thumbPath = document.thumbPath;
        // Only the thumbnail's file name is kept and placed under the new directory. With no "/"
        // in the path, lastIndexOf gives -1 and the whole string is the name. thumbPath must be
        // non-null.
        String thumbName = thumbPath.substring(thumbPath.lastIndexOf("/")+1);
        document.thumbPath = desFilePath +"/"+ thumbName;
        List<String> oldPageUrls = new ArrayList<>();
        List<String> newPageUrls = new ArrayList<>();
        Log.d("LAM", "moveDocumentToFolder: SYnc "+desFilePath +"##"+file+"##"+"\n"+document);

        File desDir = new File(desFilePath);

        // Example: moving Scan into a folder that already holds Scan gives the directory Scan(1),
        // and its PDF ends up as Scan(1)/Scan(1).pdf.
        moveFileRecursively(file, desDir);
        String oldPathFull = desFilePath+"/"+file.getName()+".pdf";
        String newPathFull = desFilePath+"/"+desDir.getName()+".pdf";
        File oldFullPdf = new File(oldPathFull);
        File newFullPdf = new File(newPathFull);
        oldFullPdf.renameTo(newFullPdf);
        newFullPdf.setLastModified(System.currentTimeMillis());



        long now = System.currentTimeMillis();
        // updateTime takes the moved directory's file timestamp, while the destination folder gets
        // now.
        document.updateTime = new File(document.documentPath).lastModified();

        Log.d("LAM", "updateDocument: " + new File(document.documentPath).lastModified());
        AppDatabase.PROVIDER.getDatabase(context, false).documentDao().updateDocument(document);

        if(folder.path != null){
            folder.itemCount = AppDatabase.PROVIDER.getDatabase(context, false).pageDao().countItems(folder.id);
            folder.updateTime = now;
            AppDatabase.PROVIDER.getDatabase(context, false).pageDao().updateFolder(folder);

        }
        // The source folder is recounted but keeps its updateTime.
        if(currentFolder.path != null){
            currentFolder.itemCount = AppDatabase.PROVIDER.getDatabase(context, false).pageDao().countItems(currentFolder.id);
            AppDatabase.PROVIDER.getDatabase(context, false).pageDao().updateFolder(currentFolder);

        }
    }
    /**
     * Moves a tree by renaming. Directories are walked depth-first and deleted once emptied. Each
     * file whose name ends in ".pdf", in any case, is renamed to the target directory's name plus
     * ".pdf", and other entries keep their names.
     */
    public static void moveFileRecursively(File sourceFile, File targetDir) {
        if (sourceFile.isDirectory()) {
            File[] files = sourceFile.listFiles();
            for (File file : files) {
                if(file.isFile() && file.getName().toLowerCase().endsWith(".pdf")){
                    moveFileRecursively(file, new File(targetDir, targetDir.getName()+".pdf"));
                } else {
                    moveFileRecursively(file, new File(targetDir, file.getName()));
                }
            }
            // File.delete leaves a non-empty directory, so this succeeds only after every child
            // has moved out.
            sourceFile.delete();
        } else {
            // Parent directories are created first because File.renameTo does not create them.
            if (!targetDir.getParentFile().exists()) {
                targetDir.getParentFile().mkdirs();
            }
            sourceFile.renameTo(targetDir);
        }
    }

}
