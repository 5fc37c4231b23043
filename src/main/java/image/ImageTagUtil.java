package image;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide keeps its request under this view tag id, so it doesn't clash with the app's own view
 * tags. Glide takes the id once per process.
 */
public class ImageTagUtil {
    private static boolean set;

    public static synchronized void setIndexTag(int tagId) {
        // Only the first id is passed on; later calls, even with another id, do nothing.
        if (!set) {
            ViewTarget.setTagId(tagId);
            set = true;
        }
    }
}
