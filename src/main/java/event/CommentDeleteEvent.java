/*
 * Immutable: all three values are set once in the constructor, so every subscriber sees exactly
 * the values that were posted.
 */
package event;

/**
 * A comment (or reply) of a post was deleted; commentCount is the post's new comment count.
 */
public class CommentDeleteEvent {
    public final int themeId;
    public final int replyId;
    public final long commentCount;

    public CommentDeleteEvent(int themeId, int replyId, long commentCount) {
        this.themeId = themeId;
        this.replyId = replyId;
        this.commentCount = commentCount;
    }
}
