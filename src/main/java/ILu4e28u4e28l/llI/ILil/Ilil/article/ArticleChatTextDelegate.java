/*
 * Claims chat-room messages of mType "2" for the shared user-message row, passing their content as
 * the bubble text and showing null as empty.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.content.Context;

import com.sky.sea.net.response.GetChatRoomListResponse;

/**
 * A text message in an article's chat room (mType "2").
 */
public class ArticleChatTextDelegate<T> extends ChatRoomMessageDelegate<T> {

    public ArticleChatTextDelegate(Context context) {
        super(context);
    }

    @Override
    protected String type() {
        return "2";
    }

    @Override
    protected String text(GetChatRoomListResponse message) {
        return message.getMessageContent() == null ? "" : message.getMessageContent();
    }
}
