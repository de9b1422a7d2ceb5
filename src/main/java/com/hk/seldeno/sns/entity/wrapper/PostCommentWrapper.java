package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.PostComment;

/**
 * 帖子评论列表返回结果类
 */
public class PostCommentWrapper extends SimpleListResult<PostComment> {
}
