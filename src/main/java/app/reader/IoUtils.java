package app.reader;

import java.io.Closeable;

public class IoUtils {

    /** Closes each stream that is not null, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        // A null array does nothing, as does a null entry in it.
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                // A close that throws does not stop the remaining streams from being closed.
                try {
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
