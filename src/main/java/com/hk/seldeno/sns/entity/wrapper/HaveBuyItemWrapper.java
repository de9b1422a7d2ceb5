package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.HaveBuyItem;

/**
 * 购买列表返回结果类
 */
public class HaveBuyItemWrapper extends SimpleListResult<HaveBuyItem.DataEntity> {
}
