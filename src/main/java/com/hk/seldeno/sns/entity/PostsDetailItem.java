/*
 * Holds one post's detail as a Serializable object: its counters, author, picture, comment list,
 * likes and tags, read mostly through getters. The only logic is the like toggle. setMember_islike
 * records the viewer's like state, and addTheme_likecount shifts the like count by a delta while
 * keeping it at zero or above.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子详情数据
 */
public class PostsDetailItem implements Serializable {

    public int theme_id;
    public String theme_name;
    public String theme_content;

    /**
     * The counters here are ints, unlike the longs in Post.DataEntity.
     */
    public int theme_likecount;
    public int theme_commentcount;
    public int theme_browsecount;
    public int theme_sharecount;

    public String member_name;
    /**
     * Author avatar, id and like state are private and read only through getters; member_islike
     * alone also has a setter.
     */
    private String member_avatar;
    private int member_id;

    private int member_islike;


    public String theme_pic;

    /**
     * Comments on the post, as CommentItem objects with all-string fields.
     */
    public ArrayList<CommentItem> theme_reply;//评论咨询


    /**
     * getLike and getLikeList both return this same list reference, so a change made through
     * either shows in the other.
     */
    public ArrayList<LikeItem> like;
    /**
     * Add time kept as text here, unlike the long used in Post.DataEntity.
     */
    public String theme_addtime;
    public ArrayList<Tag> tag;// 标签


    public String getMember_avatar() {
        return member_avatar;
    }

    public ArrayList<LikeItem> getLike() {
        return like;
    }

    public String getTheme_addtime() {
        return theme_addtime;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getTheme_pic() {
        return theme_pic;
    }

    public ArrayList<CommentItem> getTheme_reply() {
        return theme_reply;
    }

    public ArrayList<Tag> getTag() {
        return tag;
    }

    public void setTag(ArrayList<Tag> tag) {
        this.tag = tag;
    }

    /**
     * Debug text of the ids, text, counters, picture and comment list; the author fields, likes,
     * tags and add time are left out.
     */
    @Override
    public String toString() {
        return "PostsDetailItem{" +
                "theme_id=" + theme_id +
                ", theme_name='" + theme_name + '\'' +
                ", theme_content='" + theme_content + '\'' +
                ", theme_likecount=" + theme_likecount +
                ", theme_commentcount=" + theme_commentcount +
                ", theme_browsecount=" + theme_browsecount +
                ", theme_sharecount=" + theme_sharecount +
                ", theme_pic='" + theme_pic + '\'' +
                ", theme_reply=" + theme_reply +
                '}';
    }

    public int getTheme_id() {
        return theme_id;
    }

    public int getTheme_likecount() {
        return theme_likecount;
    }

    public int getTheme_commentcount() {
        return theme_commentcount;
    }

    public int getTheme_sharecount() {
        return theme_sharecount;
    }

    public int getTheme_browsecount() {
        return theme_browsecount;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public String getTheme_content() {
        return theme_content;
    }

    public int getMember_id() {
        return member_id;
    }


    public ArrayList<LikeItem> getLikeList() {
        return like;
    }

    public int getMember_islike() {
        return member_islike;
    }

    public void setMember_islike(int member_islike) {
        this.member_islike = member_islike;
    }

    /**
     * Adds finallike to the like count, then clamps the result at zero. For example, a count of 3
     * with -1 gives 2, while a count of 0 with -1 gives -1 and is then set to 0, so repeated
     * unlikes never show a negative count.
     */
    public void addTheme_likecount(int finallike) {
        theme_likecount += finallike;
        if (theme_likecount < 0) {
            theme_likecount = 0;
        }
    }


}
