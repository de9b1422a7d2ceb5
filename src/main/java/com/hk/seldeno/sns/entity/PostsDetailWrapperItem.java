/*
 * Post detail response whose private data is exposed only through getPostItem.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

/**
 *
 * 文章详情
 */
public class PostsDetailWrapperItem extends SimpleResult1 {

   private PostsDetailItem data;

    public PostsDetailItem getPostItem() {
        return data;
    }
}
