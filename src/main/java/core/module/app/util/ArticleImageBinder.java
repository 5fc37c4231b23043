/*
 * Sets the date text to the article's create time, or to empty text when it is null.
 */
package core.module.app.util;

import android.content.Context;
import android.widget.TextView;

import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * The date line of an article row.
 */
public class ArticleImageBinder {

    public static void bind(Context context, TextView dateText, ArticleNewPageListResponse item) {
        dateText.setText(item.getCreatetime() == null ? "" : item.getCreatetime());
    }
}
