/*
 * Holds the shared row binding for user chat messages. A subclass supplies the mType it matches
 * and the bubble text, and this class picks the items and fills the other-user layout.
 * isForViewType needs both a type match and a non-null user id, so a message of the right type
 * without a user id is not taken by this row.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A user's message of an article's chat room of one kind (mType): photo, name, text and time.
 */
abstract class ChatRoomMessageDelegate<T> implements ItemViewDelegate<T> {
    protected final Context context;

    ChatRoomMessageDelegate(Context context) {
        this.context = context;
    }

    /** The mType this row takes. */
    protected abstract String type();

    /** What the message's bubble says. */
    protected abstract String text(GetChatRoomListResponse message);

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_otheruser;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        if (!(item instanceof GetChatRoomListResponse)) {
            return false;
        }
        GetChatRoomListResponse message = (GetChatRoomListResponse) item;
        // type() is on the left of equals, so a null mType gives false rather than an exception.
        return type().equals(message.getmType()) && message.getUserId() != null;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        GetChatRoomListResponse message = (GetChatRoomListResponse) t;
        holder.setText(R.id.tv_chat_text, text(message));
        holder.setText(R.id.tv_time, message.getTimeDesc() == null ? "" : message.getTimeDesc());
        holder.setText(R.id.tv_user_nikename, message.getNickName() == null ? "" : message.getNickName());
        ImageView photo = holder.getView(R.id.civ_user_photo);
        // The default photo is set first so a recycled row never keeps the previous message's
        // picture when this one has none.
        photo.setImageResource(R.drawable.default_photo);
        if (!TextUtils.isEmpty(message.getPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageLoader.load(context, message.getPhoto(), photo);
        }
    }
}
