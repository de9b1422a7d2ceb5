/*
 * Holds a person's account, name, type, avatar and time strings. The accessors read and write the
 * public fields with no checks.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class HumanItem implements Serializable {
    public String headimgurl;
    public String human_account;
    public String human_name;
    public String human_type;
    public String create_time;
    /**
     * human_phone_number and postal have no accessors and are reached only through the fields.
     */
    public String human_phone_number;
    public String postal;
    /**
     * humanImg and headimgurl are separate fields, as are createTime and create_time, so setting
     * one of a pair leaves the other unchanged.
     */
    public String humanImg;
    public String createTime;
    public String getHuman_type;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getHumanImg() {
        return humanImg;
    }

    public String getHuman_account() {
        return human_account;
    }

    public String getHuman_name() {
        return human_name;
    }

    public String getHuman_type() {
        return human_type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHumanImg(String humanImg) {
        this.humanImg = humanImg;
    }

    public void setHuman_account(String human_account) {
        this.human_account = human_account;
    }

    public void setHuman_name(String human_name) {
        this.human_name = human_name;
    }

    public void setHuman_type(String human_type) {
        this.human_type = human_type;
    }
}
