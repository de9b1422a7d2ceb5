/*
 * Friend-status response: a SimpleResult1 whose data holds a message string and an int status
 * code.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

/**
 *
 * 好友状态
 */
public class FriendStateItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public String message;
        public int status;
    }
}
