/*
 * Gives SimpleListResult VendorRebateItem as its type argument and adds no members.
 */
package com.hk.seldeno.entity;

public class VendorRebateItemWrapper extends SimpleListResult<VendorRebateItem>{

}
