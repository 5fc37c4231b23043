/*
 * Draws two kinds of item with one centred-title layout: CommentHeadBean section headers and
 * chat-room notices whose mType is "3". convert checks for a head first and returns. The cast to
 * GetChatRoomListResponse is therefore reached only for items that isForViewType accepted as
 * notices.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.CommentHeadBean;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A notice of the chat room itself (mType "3"), or the title over a block of comments (hot or
 * latest), shown as a centred line.
 */
public class ArticleChatSystemDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public ArticleChatSystemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_head_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // && binds tighter than ||, so this reads as a head, or as a chat message of type "3".
        return item instanceof CommentHeadBean
                || item instanceof GetChatRoomListResponse && "3".equals(((GetChatRoomListResponse) item).getmType());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        if (t instanceof CommentHeadBean) {
            int type = ((CommentHeadBean) t).getType();
            // Only type 2 picks the latest-comments title; any other type, e.g. 1 or 0, shows hot
            // comments.
            holder.setText(R.id.tv_comment_head_title, activity.getString(type == 2 ? R.string.article_latest_comments : R.string.article_hot_comments));
            return;
        }
        GetChatRoomListResponse message = (GetChatRoomListResponse) t;
        holder.setText(R.id.tv_comment_head_title, message.getMessageContent() == null ? "" : message.getMessageContent());
    }
}
