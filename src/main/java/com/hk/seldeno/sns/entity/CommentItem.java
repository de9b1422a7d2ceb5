/*
 * Describes a single comment as a Serializable value object with private string fields, getters
 * and setters, and a toString that lists every field. It has no behavior beyond storing values,
 * and ids, counts and times are all kept as strings. It does not extend SimpleResult1, so it
 * appears nested inside other objects, as in the theme_reply list of PostsDetailItem.
 */
package com.hk.seldeno.sns.entity;

import java.io.Serializable;

/**
 * 评论条目
 */
public class CommentItem implements Serializable {

    /**
     * Experience value attached to the comment, held as text; parse it before doing arithmetic.
     */
    private String reply_exp;//经验值

    /**
     * Stored alongside reply_replyname; both stay null until set.
     */
    private String reply_replyid;

    private String theme_id;

    private String circle_id;


    /**
     * Closed flag kept as a string, so compare it as text rather than as a boolean or int.
     */
    private String is_closed;

    /**
     * Time the comment was added, as unparsed text.
     */
    private String reply_addtime;
    private String reply_content;
    private String reply_id;


    private String avatar;
    private String reply_replyname;
    private String member_name;

    /**
     * Author id as a string, unlike PostComment, where member_id is an int.
     */
    private String member_id;


    /**
     * Builds a debug string of all twelve fields in declaration order; a null field prints as the
     * word null, and reply_content is included in full however long it is.
     */
    @Override
    public String toString() {
        return "CommentItem{" +
                "reply_exp='" + reply_exp + '\'' +
                ", reply_replyid='" + reply_replyid + '\'' +
                ", theme_id='" + theme_id + '\'' +
                ", circle_id='" + circle_id + '\'' +
                ", is_closed='" + is_closed + '\'' +
                ", reply_addtime='" + reply_addtime + '\'' +
                ", reply_content='" + reply_content + '\'' +
                ", reply_id='" + reply_id + '\'' +
                ", avatar=" + avatar +
                ", reply_replyname='" + reply_replyname + '\'' +
                ", member_name='" + member_name + '\'' +
                ", member_id='" + member_id + '\'' +
                '}';
    }

    public String getReply_exp() {
        return reply_exp;
    }

    public void setReply_exp(String reply_exp) {
        this.reply_exp = reply_exp;
    }

    public String getReply_replyid() {
        return reply_replyid;
    }

    public void setReply_replyid(String reply_replyid) {
        this.reply_replyid = reply_replyid;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
    }

    public String getReply_addtime() {
        return reply_addtime;
    }

    public void setReply_addtime(String reply_addtime) {
        this.reply_addtime = reply_addtime;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReply_replyname() {
        return reply_replyname;
    }

    public void setReply_replyname(String reply_replyname) {
        this.reply_replyname = reply_replyname;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
