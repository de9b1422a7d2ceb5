/*
 * List response whose entries mirror part of IMFriend, add create_time as a long, and declare
 * to_view as an int where IMFriend uses a String.
 */
package com.hk.seldeno.im.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public class IMFriendRequestResult extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public int member_id;
        public String member_name;
        public String member_avatar;
        public String member_truename;
        public String invitation;
        public long create_time;
        public int to_view;
        public String hint;
    }
}
