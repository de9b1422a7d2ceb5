/*
 * One like notification: the liker's id, name and avatar, a long add time, and the liked post's id
 * and picture.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

public class MyPraiseMessage extends SimpleResult1 {

    public long addtime;
    public int id;
    public String member_avatar;
    public int member_id;
    public String member_truename;
    public int theme_id;
    public String theme_pic;
}
