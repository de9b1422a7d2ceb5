/*
 * Immutable carrier of a post id and its new comment count, held as a long.
 */
package event;

/**
 * The comment count of a post changed.
 */
public class CommentCountEvent {
    public final int postId;
    public final long commentCount;

    public CommentCountEvent(int postId, long commentCount) {
        this.postId = postId;
        this.commentCount = commentCount;
    }
}
