/*
 * Serializable contact record with int ids and flags and string names, avatar and notes.
 */
package com.hk.seldeno.im.entity;

import java.io.Serializable;

public class IMFriend implements Serializable {
    public IMFriend() {
    }

    public IMFriend(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Starts at -1 with either constructor, so an unset value differs from a sent 0.
     */
    public int member_sex=-1;
    public int member_id;
    public int is_friend;
    public int is_apply;
    public String member_name;
    public String member_avatar;
    public String member_truename;
    public String invitation;
    public String note_name;
    public String hint;
    public int state;
    public String to_view;
}
