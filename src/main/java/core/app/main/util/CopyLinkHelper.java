package core.app.main.util;

import android.app.Activity;
import android.content.Context;

import com.sky.sea.util.ShareHelper;

/**
 * Copies an article's share link: the share flow with the "Copy" channel (GetArticleShareUrl,
 * then the link goes to the clipboard).
 */
public class CopyLinkHelper {

    /**
     * ShareHelper takes an Activity, so any other kind of context is ignored.
     */
    public static void copyLink(String articleId, String shareChannel, Context context, boolean autoShare) {
        if (context instanceof Activity) {
            ShareHelper.startShare(articleId, shareChannel, (Activity) context, autoShare);
        }
    }
}
