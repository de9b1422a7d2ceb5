/*
 * Response wrapping the comment list of one post as PostComment entries.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 * 单条帖子的评论
 */
public class PostCommentJson extends SimpleResult1 {

    public List<PostComment> data;
}
