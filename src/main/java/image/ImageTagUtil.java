package image;

import com.bumptech.glide.request.target.ViewTarget;

/** Glide keeps its request under this view tag id, so it doesn't clash with the app's own view tags. */
public class ImageTagUtil {
    public static void setIndexTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
