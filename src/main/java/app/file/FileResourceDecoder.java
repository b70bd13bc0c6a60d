/*
 * Any File source becomes a FileResource without being read. canDecode accepts every source, and
 * decode ignores width, height and options. A source that is not a File fails the cast in decode.
 */
package app.file;

import app.load.options.Options;
import app.load.options.ResourceDecoder;
import app.load.resource.DecodedResource;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final DecodedResource decode(Object source, int width, int height, Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public final boolean canDecode(Object source, Options options) throws IOException {
        return true;
    }
}
