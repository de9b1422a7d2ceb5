/*
 * Gives SimpleListResult VendorReserveItem as its type argument and adds no members.
 */
package com.hk.seldeno.entity;

public class VendorReserveItemWrapper extends SimpleListResult<VendorReserveItem>{

}
