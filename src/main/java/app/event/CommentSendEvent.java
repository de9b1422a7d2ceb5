/*
 * Event carrying a sent PostComment and the comment count passed with it; toString joins both
 * fields and adds no separator between them.
 */
package app.event;

import com.hk.seldeno.sns.entity.PostComment;

public class CommentSendEvent {
    public PostComment comment;
    public long commentCount = 0;

    public CommentSendEvent(PostComment comment, long count) {
        this.comment = comment;
        this.commentCount = count;
    }

    @Override
    public String toString() {
        return "CommentSendEvent{" +
                "comment=" + comment +
                "commentCount=" + commentCount+
                '}';
    }
}
