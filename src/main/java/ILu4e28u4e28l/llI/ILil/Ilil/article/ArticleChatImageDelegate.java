package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.content.Context;

import com.sky.sea.net.response.GetChatRoomListResponse;

/**
 * A picture message in an article's chat room (mType "4"); its bubble names the picture's address.
 */
public class ArticleChatImageDelegate<T> extends ChatRoomMessageDelegate<T> {

    public ArticleChatImageDelegate(Context context) {
        super(context);
    }

    @Override
    protected String type() {
        // Only mType "4" rows that also carry a userId use this layout. A null content shows an
        // empty bubble.
        return "4";
    }

    @Override
    protected String text(GetChatRoomListResponse message) {
        return message.getMessageContent() == null ? "" : message.getMessageContent();
    }
}
