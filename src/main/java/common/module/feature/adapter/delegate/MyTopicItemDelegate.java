/*
 * Binds chat-room rows in a multi-type RecyclerView list. It claims only GetMyChatRoomListItem
 * items and fills the row's title, last-message line and picture.
 */
package common.module.feature.adapter.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetMyChatRoomListItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A joined chat room: the article's picture and title, and its last message with the unread count.
 */
public class MyTopicItemDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public MyTopicItemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_topic_list_one_image;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof GetMyChatRoomListItem;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        GetMyChatRoomListItem room = (GetMyChatRoomListItem) t;
        holder.setText(R.id.tv_article_title, TextUtils.isEmpty(room.getTitle()) ? "" : room.getTitle());
        String last = TextUtils.isEmpty(room.getLastMessage()) ? "" : room.getLastMessage();
        // A positive unread count is put in front of the message: unread 3 and last "hi" give "(3)
        // hi". A count of zero or less shows only the message.
        holder.setText(R.id.tv_item_comment, room.getUnreadNum() > 0 ? "(" + room.getUnreadNum() + ") " + last : last);
        ImageView icon = holder.getView(R.id.iv_article_icon);
        // Placeholders are set on the shared loader before each bind. An empty image URL skips the
        // loader and sets the empty picture directly, so a reused row does not keep the previous
        // room's image.
        ImageLoader.setPlaceholders(R.drawable.icon_empty_big, R.drawable.icon_empty_big, R.drawable.icon_empty_big);
        if (TextUtils.isEmpty(room.getImage())) {
            icon.setImageResource(R.drawable.icon_empty_big);
        } else {
            ImageLoader.load(activity, room.getImage(), icon);
        }
    }
}
