/*
 * One comment notification: the commenter's avatar, id and name, the reply id and content, a long
 * add time, and the related post's id and picture.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

public class MyCommentMessage extends SimpleResult1 {

    public String member_avatar;
    public int member_id;
    public String member_truename;
    public long reply_addtime;

    public String reply_content;
    public int reply_id;
    public int  reply_replyid;

    public int theme_id;
    public String theme_pic;
}
