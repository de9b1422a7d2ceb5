/*
 * One news entry whose six fields are all strings. Getters cover only title, content, remark and
 * id, while setters cover all six, so state and updateTime are read through their public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class NewsItem implements Serializable {
    /**
     * Spelled nesTitle, matching getNesTitle and setNesTitle.
     */
    public String nesTitle;
    public String newContent;
    public String newsRemark;
    public String id;
    public String state;
    public String updateTime;

    public String getId() {
        return id;
    }

    public String getNesTitle() {
        return nesTitle;
    }

    public String getNewContent() {
        return newContent;
    }

    public String getNewsRemark() {
        return newsRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNesTitle(String nesTitle) {
        this.nesTitle = nesTitle;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public void setNewsRemark(String newsRemark) {
        this.newsRemark = newsRemark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
