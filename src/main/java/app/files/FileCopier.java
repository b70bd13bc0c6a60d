/*
 * Copies one file, or recreates one directory, from a source path to a target path, replacing
 * whatever already exists at the target. A missing source fails with NoSuchFileException. An
 * existing target is deleted first, and if that deletion fails a FileAlreadyExistsException is
 * raised instead. For a directory source only the target directory itself is created, with no
 * recursion into its children. For a regular file, parent directories are created and the bytes
 * are streamed through an 8 KB buffer, and both streams are closed on success and on failure.
 */
package app.files;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;

public final class FileCopier {
    public static void copyFile(File source, File target) throws IOException {
            if (!source.exists()) {
                throw new NoSuchFileException(source, null, "The source file doesn't exist.");
            } else if (!target.exists() || target.delete()) {
                if (source.isDirectory()) {
                    // Only the top directory is made; the source's children are never visited, so
                    // the result is an empty directory.
                    if (!target.mkdirs()) {
                        throw new FileSystemException(source, target, "Failed to create target directory.");
                    }
                    return;
                }
                File parentFile = target.getParentFile();
                if (parentFile != null) {
                    // The result of mkdirs is not checked; if the parents could not be created,
                    // opening the FileOutputStream below throws instead.
                    parentFile.mkdirs();
                }
                FileInputStream fileInputStream = new FileInputStream(source);
                try {
                    FileOutputStream outputStream;
                    outputStream = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        // read returns -1 only at end of stream, so the loop stops then. For
                        // example, a 20000-byte file reads 8192, 8192 and 3616 bytes, then -1.
                        int bytesRead = fileInputStream.read(buffer);
                        while (bytesRead >= 0) {
                            outputStream.write(buffer, 0, bytesRead);
                            bytesRead = fileInputStream.read(buffer);
                        }
                    } catch (Throwable copyError) {
                        // closeFinally closes the output while keeping copyError as the primary
                        // exception, adding any close failure to it as suppressed, before
                        // rethrowing.
                        CloseableKt.closeFinally(outputStream, copyError);
                        throw copyError;
                    }
                    // The output is closed inside the outer try, so if this close fails the input
                    // stream is still closed by the catch below.
                    outputStream.close();
                } catch (Throwable error) {
                    CloseableKt.closeFinally(fileInputStream, error);
                    throw error;
                }
                fileInputStream.close();
            } else {
                throw new FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
            }
        }
}
