/*
 * Result whose whole payload is a single string, null until assigned.
 */
package com.hk.seldeno.entity;

public class AdvertiseItem extends SimpleResult1 {
    public String data;
}
