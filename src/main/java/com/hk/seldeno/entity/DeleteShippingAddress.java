/*
 * Result whose int data reports the delete outcome; it reads 0 until assigned.
 */
package com.hk.seldeno.entity;

public class DeleteShippingAddress extends SimpleResult1 {
    public int data;//1为成功  0失败
}
