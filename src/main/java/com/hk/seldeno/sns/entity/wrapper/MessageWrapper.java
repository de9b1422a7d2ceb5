package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SystemMsgItem;

/**
 * 系统消息返回结果类
 */
public class MessageWrapper extends SimpleListResult<SystemMsgItem.DatasEntity> {
}
