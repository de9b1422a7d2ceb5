/*
 * Plain public-field record of one fan or followee, with no methods.
 */
package com.hk.seldeno.sns.entity;

public class FansFollowee {
    public int friend_followstate;
    public String member_avatar;
    public int  member_id;
    public String member_name;
    public String username;
    public String  member_sex;
}
