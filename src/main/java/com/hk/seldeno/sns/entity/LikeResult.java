/*
 * Like or unlike result: a count, an int status and the current like list, reusing Post's
 * LikeEntity type.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 * 赞和取消赞
 */
public class LikeResult extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public int count;
        public int status;
        public List<Post.DataEntity.LikeEntity> like;
    }
}
