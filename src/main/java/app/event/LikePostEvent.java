/*
 * Event for a like change on a post: the post id, liked flag, like count and the list of likers.
 */
package app.event;

import com.hk.seldeno.sns.entity.Post;

import java.util.ArrayList;
import java.util.List;

public class LikePostEvent {

    public  int postId=0;
    public  long likeCount=0;
    public  boolean liked=false;
    /**
     * Always non-null; starts empty and only grows through the constructor's copy.
     */
    public List<Post.DataEntity.LikeEntity> likerList =new ArrayList<Post.DataEntity.LikeEntity>();

	public LikePostEvent(int id, boolean liked,long count,List<Post.DataEntity.LikeEntity> likerList) {
        this.postId=id;
        this.liked=liked;
        this.likeCount=count;
        // The constructor copies the given likers into this event's own list, so later changes to
        // the caller's list do not reach it. A null or empty list leaves likerList empty rather
        // than null.
        if(null!=likerList&&!likerList.isEmpty()){
            this.likerList.addAll(likerList);
        }
	}

    @Override
    public String toString() {
        return "LikePostEvent{" +
                "postId=" + postId +
                ", likeCount=" + likeCount +
                ", liked=" + liked +
                ", likerList=" + likerList +
                '}';
    }
}
