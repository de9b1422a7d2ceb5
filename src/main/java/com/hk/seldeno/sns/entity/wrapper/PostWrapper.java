package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.Post;

/**
 * 帖子列表返回结果类
 */
public class PostWrapper extends SimpleListResult<Post.DataEntity> {
}
