/*
 * Lets Glide reread a ByteBuffer from its start. The nested factory wraps each incoming object,
 * which must be a ByteBuffer, and rewindAndGet sets position 0 and returns that same buffer.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(Object object) {
            return new ByteBufferFetcher((ByteBuffer)object);
        }
    }


    public ByteBufferFetcher(ByteBuffer aBuffer) {
        buffer = aBuffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position is reset; the limit and contents stay as they are, so each read starts
        // at byte 0.
        buffer.position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {}
}
