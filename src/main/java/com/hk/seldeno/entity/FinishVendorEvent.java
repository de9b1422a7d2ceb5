/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.hk.seldeno.entity;

public class FinishVendorEvent {
}
