/*
 * Binds a GetAttentionTopicListResponse into a followed-topic row. It shows the title, or a blank
 * when the title is empty, and the topic image, or the default topic background when the image
 * address is empty. Any other item type is left to other delegates.
 */
package core.module.feature.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A followed topic: its picture and title (the screen opens the topic on a tap).
 */
public class AttentionTopicDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public AttentionTopicDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_followed_topic_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof GetAttentionTopicListResponse;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        GetAttentionTopicListResponse topic = (GetAttentionTopicListResponse) t;
        holder.setText(R.id.tv_title, TextUtils.isEmpty(topic.getTopicTitle()) ? "" : topic.getTopicTitle());
        ImageView image = holder.getView(R.id.iv);
        // Passes default_topic_bg for each of ImageLoader's three placeholder slots before any
        // load below.
        ImageLoader.setPlaceholders(R.mipmap.default_topic_bg, R.mipmap.default_topic_bg, R.mipmap.default_topic_bg);
        if (TextUtils.isEmpty(topic.getTopicImage())) {
            // An empty address skips the loader and sets the default picture directly.
            image.setImageResource(R.mipmap.default_topic_bg);
        } else {
            ImageLoader.load(activity, topic.getTopicImage(), image);
        }
    }
}
