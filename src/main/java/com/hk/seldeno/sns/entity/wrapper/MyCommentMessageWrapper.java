/*
 * Binds SimpleListResult to MyCommentMessage, so its list holds comment messages.
 */
package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.MyCommentMessage;

public class MyCommentMessageWrapper extends SimpleListResult<MyCommentMessage> {
}
