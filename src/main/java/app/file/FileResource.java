/*
 * A File is wrapped as a decoded resource without being read, and the reference is all that is
 * held.
 */
package app.file;

import app.load.resource.DecodedResource;

import java.io.File;

import validation.ArgumentChecks;

public final class FileResource implements DecodedResource {
    public final File file;

    public FileResource(File file) {
        ArgumentChecks.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    /**
     * There is nothing to release, because only the File reference is held.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        // This is the runtime class of the wrapped object, which can be a subclass of File.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 is reported, whatever the file's length.
        return 1;
    }
}
