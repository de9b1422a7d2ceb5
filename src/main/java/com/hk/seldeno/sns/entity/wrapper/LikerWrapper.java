package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.Liker;

/**
 * 点赞列表返回结果类
 */
public class LikerWrapper extends SimpleListResult<Liker> {
}
