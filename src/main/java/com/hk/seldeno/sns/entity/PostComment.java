/*
 * Represents one comment on a post as a Parcelable with public fields, so comment lists can travel
 * inside Post.DataEntity parcels. The Parcel constructor and writeToParcel share one field order.
 * equals treats two comments as the same when their reply_id matches, whatever the other fields
 * hold.
 */
package com.hk.seldeno.sns.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：帖子评论的
 */
public class PostComment implements Parcelable {
    public int theme_id;
    public int reply_id;
    public int circle_id;
    public int member_id;
    public String member_name;
    public String reply_content;
    public long reply_addtime;
    public int reply_replyid;
    public String reply_replyname;
    public int is_closed;
    public int reply_exp;
    public String avatar;

    public PostComment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. reply_addtime is a long and
     * the other numbers are ints, so a change on either side must be mirrored on the other.
     */
    protected PostComment(Parcel in) {
        theme_id = in.readInt();
        reply_id = in.readInt();
        circle_id = in.readInt();
        member_id = in.readInt();
        member_name = in.readString();
        reply_content = in.readString();
        reply_addtime = in.readLong();
        reply_replyid = in.readInt();
        reply_replyname = in.readString();
        is_closed = in.readInt();
        reply_exp = in.readInt();
        avatar = in.readString();
    }

    /**
     * Identity is reply_id alone, so List.contains, indexOf and remove find a comment even if its
     * content or time differ. For example, two comments with reply_id 42 and different text are
     * equal, and two comments whose reply_id was never set are both 0 and therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PostComment) {
            PostComment postComment = (PostComment) o;
            return reply_id == postComment.reply_id;
        }
        return false;
    }

    /**
     * Debug text of all twelve fields; a null string prints as null.
     */
    @Override
    public String toString() {
        return "PostComment{" +
                "theme_id=" + theme_id +
                ", reply_id=" + reply_id +
                ", circle_id=" + circle_id +
                ", member_id=" + member_id +
                ", member_name='" + member_name + '\'' +
                ", reply_content='" + reply_content + '\'' +
                ", reply_addtime='" + reply_addtime + '\'' +
                ", reply_replyid=" + reply_replyid +
                ", reply_replyname='" + reply_replyname + '\'' +
                ", is_closed=" + is_closed +
                ", reply_exp=" + reply_exp +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * Returns 0 because only primitives and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints, strings and the long in declaration order; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.theme_id);
        dest.writeInt(this.reply_id);
        dest.writeInt(this.circle_id);
        dest.writeInt(this.member_id);
        dest.writeString(this.member_name);
        dest.writeString(this.reply_content);
        dest.writeLong(this.reply_addtime);
        dest.writeInt(this.reply_replyid);
        dest.writeString(this.reply_replyname);
        dest.writeInt(this.is_closed);
        dest.writeInt(this.reply_exp);
        dest.writeString(this.avatar);
    }

    /**
     * Creator that Post.DataEntity passes to createTypedArrayList to rebuild theme_reply from a
     * parcel.
     */
    public static final Parcelable.Creator<PostComment> CREATOR = new Parcelable.Creator<PostComment>() {
        @Override
        public PostComment createFromParcel(Parcel source) {
            return new PostComment(source);
        }

        @Override
        public PostComment[] newArray(int size) {
            return new PostComment[size];
        }
    };
}
