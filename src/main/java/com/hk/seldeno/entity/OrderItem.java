/*
 * An order row: number, product name, money, id and creation time, each a string. Each getter and
 * setter touches only its own field. Money and time stay text, so totals or date sorting need
 * parsing first.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class OrderItem implements Serializable {
    /**
     * orderNumber and orderId are separate strings; neither is derived from the other.
     */
    public String orderNumber;
    public String orderProductName;
    public String orderMoney;
    public String orderId;
    public String orderCreatedTime;

    public String getOrderCreatedTime() {
        return orderCreatedTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderProductName() {
        return orderProductName;
    }

    public void setOrderCreatedTime(String orderCreatedTime) {
        this.orderCreatedTime = orderCreatedTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderProductName(String orderProductName) {
        this.orderProductName = orderProductName;
    }
}
