/*
 * Carries two float point totals; the constructor sets both, but the fields are public and stay
 * mutable.
 */
package com.hk.seldeno.entity;

/**
 * vendor积分数据变化的事件
 */
public class VendorPointChangedEvent {
    public float canWithdrawPoint;
    public float waitToWithdrawPoint;

    public VendorPointChangedEvent(float canWithdrawPoint, float waitToWithdrawPoint) {
        this.canWithdrawPoint = canWithdrawPoint;
        this.waitToWithdrawPoint = waitToWithdrawPoint;
    }
}
