/*
 * Binds SimpleListResult to MyPraiseMessage, so its list holds praise messages.
 */
package com.hk.seldeno.sns.entity.wrapper;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.sns.entity.MyPraiseMessage;

public class MyPraiseMessageWrapper extends SimpleListResult<MyPraiseMessage> {
}
