/*
 * Serializable holder for one recharge option, made of two price strings and an int selection
 * flag.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class MobileRechargeItem implements Serializable {
    public String realPrice;//真实售价
    public String salePrice;//充值金额
    public int selectState;
}
