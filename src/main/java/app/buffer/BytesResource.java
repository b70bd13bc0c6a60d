/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length; recycle does
 * nothing with the array.
 */
package app.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] aBytes) {
        Preconditions.checkNotNull(aBytes, "Argument must not be null");
        bytes = aBytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
