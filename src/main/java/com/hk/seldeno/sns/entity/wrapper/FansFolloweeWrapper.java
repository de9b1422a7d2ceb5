package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.FansFollowee;

/**
 * 粉丝数 & 关注返回结果类
 */
public class FansFolloweeWrapper extends SimpleListResult<FansFollowee> {
}
