/*
 * Gives SimpleListResult VendorRechargeItem as its type argument and adds no members.
 */
package com.hk.seldeno.entity;

public class VendorRechargeWrapper extends SimpleListResult<VendorRechargeItem>{

}
