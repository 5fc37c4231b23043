/*
 * Binds picture-style topic rows. The base row's common binding runs first, then bindStyle puts
 * the topic image into the big image view. When the topic has no image, the empty placeholder is
 * shown instead.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A topic row with its picture (show style 1).
 */
public class TopicItemDelegate<T> extends TopicRowDelegate<T> {

    public TopicItemDelegate(Activity activity) {
        super(activity);
    }

    public TopicItemDelegate(Activity activity, boolean hotMode) {
        super(activity, hotMode);
    }

    @Override
    protected String showStyle() {
        return "1";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_topic_image_layout;
    }

    @Override
    protected void bindStyle(ViewHolder holder, ArticleNewPageListResponse response) {
        ImageView image = holder.getView(R.id.iv_article_icon_big);
        // The placeholder is set before the optional load so a recycled row never shows another
        // topic's image when this one has none.
        image.setImageResource(R.drawable.icon_empty_big);
        if (!TextUtils.isEmpty(response.getTopicImage())) {
            ImageLoader.setPlaceholders(R.drawable.icon_empty_big, R.drawable.icon_empty_big, R.drawable.icon_empty_big);
            ImageLoader.load(activity, response.getTopicImage(), image);
        }
    }
}
