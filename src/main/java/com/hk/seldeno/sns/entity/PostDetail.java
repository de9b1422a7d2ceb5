/*
 * Response whose data is a single post, reusing Post.DataEntity.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

public class PostDetail extends SimpleResult1 {

    public Post.DataEntity data;
}
