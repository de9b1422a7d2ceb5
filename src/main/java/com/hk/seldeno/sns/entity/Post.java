/*
 * Models a post-list response and the post record shared across this package. Post is a
 * SimpleResult1 whose data is a list of DataEntity, and each DataEntity carries the post's fields
 * plus its comments, likes and tags. DataEntity and its nested LikeEntity implement Parcelable, so
 * a post can be passed between Android components. writeToParcel writes each field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. Nested lists are
 * written with writeTypedList and rebuilt through each element type's CREATOR, so PostComment,
 * LikeEntity and Tag must each provide a Parcelable.Creator.
 */
package com.hk.seldeno.sns.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.Tag;

import java.util.List;

public class Post extends SimpleResult1 {

    /**
     * Posts in the order received; null if the field was never filled.
     */
    public List<DataEntity> data;

    /**
     * Prints the list by calling each DataEntity's toString, so the output grows with every post's
     * comments and likes.
     */
    @Override
    public String toString() {
        return "Post{" +
                "data=" + data +
                '}';
    }

    /**
     * Full post record. PostDetail reuses it for a single post, and LikeResult reuses its nested
     * LikeEntity.
     */
    public static class DataEntity implements Parcelable {
        public int theme_id;
        public String theme_name;
        public String theme_content;
        public int circle_id;
        public String circle_name;
        public int thclass_id;
        public String thclass_name;
        public int member_id;
        public String member_name;
        public int is_identity;
        /**
         * theme_addtime, lastspeak_id, lastspeak_time and the four counters are longs. The parcel
         * code must use readLong and writeLong for exactly these, because an int call in their
         * place would shift every later field.
         */
        public long theme_addtime;
        public String theme_editname;
        public String theme_edittime;
        public long theme_likecount;
        public long theme_commentcount;
        public long theme_browsecount;
        public long theme_sharecount;
        public int is_stick;
        public int is_digest;
        public long lastspeak_id;
        public String lastspeak_name;
        public long lastspeak_time;
        public int has_goods;
        public int has_affix;
        public int is_closed;
        public int is_recommend;
        public int is_shut;
        public int theme_exp;
        public int theme_readperm;
        public int theme_special;
        public String theme_pic;
        public String member_avatar;
        public int member_isfriend;
        public int is_my;
        public int member_islike;
        public int store_id;
        public String store_name;
        public String url;
        /**
         * Comment, like and tag lists. Each may be null and stays null after parcelling, because
         * writeTypedList marks a null list and createTypedArrayList returns null for that mark.
         */
        public List<PostComment> theme_reply;
        public List<LikeEntity> like;
        public List<Tag> tag;

        /**
         * Leaves every field at 0 or null, so callers assign the public fields directly.
         */
        public DataEntity() {
        }

        /**
         * Rebuilds a post from a Parcel by reading the fields in the same order writeToParcel
         * wrote them. If a field is added, removed or moved on one side only, every value after it
         * is misread. For example, reading theme_name before theme_id would consume the int's
         * bytes as part of a string and misalign the rest.
         */
        protected DataEntity(Parcel in) {
            theme_id = in.readInt();
            theme_name = in.readString();
            theme_content = in.readString();
            circle_id = in.readInt();
            circle_name = in.readString();
            thclass_id = in.readInt();
            thclass_name = in.readString();
            member_id = in.readInt();
            member_name = in.readString();
            is_identity = in.readInt();
            theme_addtime = in.readLong();
            theme_editname = in.readString();
            theme_edittime = in.readString();
            theme_likecount = in.readLong();
            theme_commentcount = in.readLong();
            theme_browsecount = in.readLong();
            theme_sharecount = in.readLong();
            is_stick = in.readInt();
            is_digest = in.readInt();
            lastspeak_id = in.readLong();
            lastspeak_name = in.readString();
            lastspeak_time = in.readLong();
            has_goods = in.readInt();
            has_affix = in.readInt();
            is_closed = in.readInt();
            is_recommend = in.readInt();
            is_shut = in.readInt();
            theme_exp = in.readInt();
            theme_readperm = in.readInt();
            theme_special = in.readInt();
            theme_pic = in.readString();
            member_avatar = in.readString();
            member_isfriend = in.readInt();
            is_my = in.readInt();
            member_islike = in.readInt();
            store_id = in.readInt();
            store_name = in.readString();
            url = in.readString();
            // Lists come last and are read in the order comments, likes, tags, each through its
            // element type's CREATOR, matching the end of writeToParcel.
            theme_reply = in.createTypedArrayList(PostComment.CREATOR);
            like = in.createTypedArrayList(LikeEntity.CREATOR);
            tag = in.createTypedArrayList(Tag.CREATOR);
        }

        /**
         * Debug text of every field, with nested lists expanded through their elements' own
         * toString.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "theme_id=" + theme_id +
                    ", theme_name='" + theme_name + '\'' +
                    ", theme_content='" + theme_content + '\'' +
                    ", circle_id=" + circle_id +
                    ", circle_name='" + circle_name + '\'' +
                    ", thclass_id=" + thclass_id +
                    ", thclass_name='" + thclass_name + '\'' +
                    ", member_id=" + member_id +
                    ", member_name='" + member_name + '\'' +
                    ", is_identity=" + is_identity +
                    ", theme_addtime='" + theme_addtime + '\'' +
                    ", theme_editname='" + theme_editname + '\'' +
                    ", theme_edittime='" + theme_edittime + '\'' +
                    ", theme_likecount=" + theme_likecount +
                    ", theme_commentcount=" + theme_commentcount +
                    ", theme_browsecount=" + theme_browsecount +
                    ", theme_sharecount=" + theme_sharecount +
                    ", is_stick=" + is_stick +
                    ", is_digest=" + is_digest +
                    ", lastspeak_id=" + lastspeak_id +
                    ", lastspeak_name='" + lastspeak_name + '\'' +
                    ", lastspeak_time=" + lastspeak_time +
                    ", has_goods=" + has_goods +
                    ", has_affix=" + has_affix +
                    ", is_closed=" + is_closed +
                    ", is_recommend=" + is_recommend +
                    ", is_shut=" + is_shut +
                    ", theme_exp=" + theme_exp +
                    ", theme_readperm=" + theme_readperm +
                    ", theme_special=" + theme_special +
                    ", theme_pic='" + theme_pic + '\'' +
                    ", member_avatar='" + member_avatar + '\'' +
                    ", member_isfriend=" + member_isfriend +
                    ", is_my=" + is_my +
                    ", member_islike=" + member_islike +
                    ", store_id=" + store_id +
                    ", store_name='" + store_name + '\'' +
                    ", url='" + url + '\'' +
                    ", theme_reply=" + theme_reply +
                    ", like=" + like +
                    ", tag=" + tag +
                    '}';
        }

        /**
         * Returns 0 because nothing written is a file descriptor; only primitives, strings and
         * typed lists go into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes primitives and strings first, then the three lists. flags is not passed on, and
         * writeTypedList writes each element with flags 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.theme_id);
            dest.writeString(this.theme_name);
            dest.writeString(this.theme_content);
            dest.writeInt(this.circle_id);
            dest.writeString(this.circle_name);
            dest.writeInt(this.thclass_id);
            dest.writeString(this.thclass_name);
            dest.writeInt(this.member_id);
            dest.writeString(this.member_name);
            dest.writeInt(this.is_identity);
            dest.writeLong(this.theme_addtime);
            dest.writeString(this.theme_editname);
            dest.writeString(this.theme_edittime);
            dest.writeLong(this.theme_likecount);
            dest.writeLong(this.theme_commentcount);
            dest.writeLong(this.theme_browsecount);
            dest.writeLong(this.theme_sharecount);
            dest.writeInt(this.is_stick);
            dest.writeInt(this.is_digest);
            dest.writeLong(this.lastspeak_id);
            dest.writeString(this.lastspeak_name);
            dest.writeLong(this.lastspeak_time);
            dest.writeInt(this.has_goods);
            dest.writeInt(this.has_affix);
            dest.writeInt(this.is_closed);
            dest.writeInt(this.is_recommend);
            dest.writeInt(this.is_shut);
            dest.writeInt(this.theme_exp);
            dest.writeInt(this.theme_readperm);
            dest.writeInt(this.theme_special);
            dest.writeString(this.theme_pic);
            dest.writeString(this.member_avatar);
            dest.writeInt(this.member_isfriend);
            dest.writeInt(this.is_my);
            dest.writeInt(this.member_islike);
            dest.writeInt(this.store_id);
            dest.writeString(this.store_name);
            dest.writeString(this.url);
            dest.writeTypedList(this.theme_reply);
            dest.writeTypedList(this.like);
            dest.writeTypedList(this.tag);
        }

        /**
         * Creator Android uses to unparcel posts: createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of the given size filled with nulls.
         */
        public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        /**
         * One like on a post: ids for post, member and circle, the liker's avatar, and the like
         * time as a long.
         */
        public static class LikeEntity implements Parcelable {
            public int theme_id;
            public int member_id;
            public int circle_id;
            public String avatar;
            public long like_add_time;

            public LikeEntity() {
            }

            /**
             * Reads theme_id, member_id, circle_id, avatar, then like_add_time; writeToParcel must
             * keep this same order.
             */
            protected LikeEntity(Parcel in) {
                theme_id = in.readInt();
                member_id = in.readInt();
                circle_id = in.readInt();
                avatar = in.readString();
                like_add_time = in.readLong();
            }

            /**
             * Debug text of all five fields.
             */
            @Override
            public String toString() {
                return "LikeEntity{" +
                        "theme_id=" + theme_id +
                        ", member_id=" + member_id +
                        ", circle_id=" + circle_id +
                        ", avatar='" + avatar + '\'' +
                        ", like_add_time=" + like_add_time +
                        '}';
            }

            /**
             * Returns 0 because only ints, a string and a long are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.theme_id);
                dest.writeInt(this.member_id);
                dest.writeInt(this.circle_id);
                dest.writeString(this.avatar);
                dest.writeLong(this.like_add_time);
            }

            /**
             * Creator used by createTypedArrayList when an enclosing post rebuilds its like list,
             * and by any other parcel of LikeEntity.
             */
            public static final Parcelable.Creator<LikeEntity> CREATOR = new Parcelable.Creator<LikeEntity>() {
                @Override
                public LikeEntity createFromParcel(Parcel source) {
                    return new LikeEntity(source);
                }

                @Override
                public LikeEntity[] newArray(int size) {
                    return new LikeEntity[size];
                }
            };
        }
    }
}
