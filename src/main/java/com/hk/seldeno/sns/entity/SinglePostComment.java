/*
 * Response carrying the single PostComment that was just added.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

/**
 * 描述： 刚刚新增完一个评论
 */
public class SinglePostComment extends SimpleResult1 {
    public PostComment data;
}
