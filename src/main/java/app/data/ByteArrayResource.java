/*
 * Wraps a non-null byte array as a resource whose size is the array length.
 */
package app.data;

import app.engine.Resource;

import androidx.annotation.NonNull;

import app.util.Checks;

public class ByteArrayResource implements Resource<byte[]>{
    public final byte[] bytes;

    public ByteArrayResource(byte[] byteArray) {
        this.bytes = Checks.checkNotNull(byteArray);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // For example, a 1024-byte array reports 1024.
        return bytes.length;
    }

    /**
     * The array is left untouched, so get() still returns it after recycle.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

}
