/*
 * Implements both Serializable and Parcelable. The parcel form writes six fields in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A tag placed on a post's picture: its text, kind ("normal", "store", "goods"), the id of the
 * store or goods it links to, and its position on the picture as fractions of width and height.
 */
public class Tag implements Serializable, Parcelable {
    public String tag_content;
    public String tag_type;
    public Integer link_id;
    public long tagId;
    public float tag_x;
    public float tag_y;

    public Tag() {
    }

    /**
     * Reads must follow the order writeToParcel uses; swapping two reads shifts every later field.
     */
    protected Tag(Parcel in) {
        tag_content = in.readString();
        tag_type = in.readString();
        // readValue keeps link_id nullable, which a plain readInt could not.
        link_id = (Integer) in.readValue(Integer.class.getClassLoader());
        tagId = in.readLong();
        tag_x = in.readFloat();
        tag_y = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag_content);
        dest.writeString(tag_type);
        // writeValue writes a type marker first, so a null link_id comes back as null.
        dest.writeValue(link_id);
        dest.writeLong(tagId);
        dest.writeFloat(tag_x);
        dest.writeFloat(tag_y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Tag{" + tag_type + ", " + tag_content + ", link_id=" + link_id + ", x=" + tag_x + ", y=" + tag_y + "}";
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Tags from a parcel, so its
     * name and modifiers must stay.
     */
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
