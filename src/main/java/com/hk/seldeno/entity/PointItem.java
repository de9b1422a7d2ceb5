/*
 * One points record: amount, message, creation time, time heading and type, all strings. Getters
 * cover all five, but setters only cover point, message and createTime, so timeTitle and pointType
 * are set through their public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class PointItem implements Serializable {
    public String point;
    public String message;
    public String createTime;
    public String timeTitle;
    public String pointType;

    public String getCreateTime() {
        return createTime;
    }

    public String getMessage() {
        return message;
    }

    public String getPoint() {
        return point;
    }

    public String getPointType() {
        return pointType;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
