/*
 * Lets a ByteBuffer be read again from the start. rewindAndGet resets the position and returns the
 * same buffer. The nested Factory creates one rewinder per buffer and reports ByteBuffer as its
 * data type.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to do.

    }

    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        // Resetting the position to 0 means each read starts at the first byte. The limit is
        // unchanged, so the same bytes are available each time.
        buffer.position(0);
        return buffer;
    }

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            // Wraps the given buffer itself, so rewinding affects every holder of that buffer.
            return new ByteBufferRewinder(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
