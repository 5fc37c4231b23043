package core.app.main.data.chat;

/**
 * The chat room screen a comment popup was opened from (held by DeleteCommentDialog; no member is
 * called on it yet).
 */
public interface ChatRoomView {
}
