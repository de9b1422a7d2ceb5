/*
 * Holds a user's id, names, avatar, invitation code and note name; fromIMFriend fills one from an
 * IMFriend, Columns gives text keys for the fields, and equality rests on userId alone.
 */
package com.hk.seldeno.entity;

import android.provider.BaseColumns;

import com.hk.seldeno.im.entity.IMFriend;

/**
 * Plain holder of a user's attributes.
 */
public class UserInfo {


    public int userId = 0;
    public String username = null;
    public String nickname = null;
    public String avatar = null;
    public String invitationCode = null;
    public String noteName = null;

    /**
     * Extends BaseColumns, so it also inherits _ID and _COUNT; each constant here equals the name
     * of the field it matches.
     */
    public static class Columns implements BaseColumns {
        public static final String USERNAME = "username";
        public static final String NICKNAME = "nickname";
        public static final String AVATAR = "avatar";
        public static final String INVITATION_CODE = "invitationCode";
        public static final String NOTE_NAME = "noteName";
    }



    /**
     * Copies six fields one to one and derives nothing; a null friend throws NullPointerException
     * on the first read.
     */
    public static UserInfo fromIMFriend(IMFriend friend) {
        UserInfo userInfo = new UserInfo();
        userInfo.userId = (friend.member_id);
        userInfo.username = friend.member_name;
        userInfo.invitationCode = friend.invitation;
        userInfo.avatar = friend.member_avatar;
        userInfo.nickname = friend.member_truename;
        userInfo.noteName = friend.note_name;
        return  userInfo;
    }


    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", noteName='" + noteName + '\'' +
                '}';
    }

    /**
     * Two users are equal when userId matches, whatever their names or avatars; null or any
     * non-UserInfo object gives false.
     */
    @Override
    public boolean equals(Object obj) {

        if(obj==this){
            return true;
        }

        if(obj instanceof UserInfo){
            return userId == ((UserInfo) obj).userId;

        }
        return false;
    }
}
