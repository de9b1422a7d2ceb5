/*
 * Holds one appointment's product, prices, times, status and vendor details, all as strings. The
 * accessors read and write the public fields directly with no checks or conversion. Nulls pass
 * through unchanged, and prices stay text until a caller parses them.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived one and breaks
 * reading older serialized copies.
 */
public class AppointmentItem implements Serializable {
    public String appointmentId;
    public String proName;
    public String discountPrice;
    public String orignalPrice;
    public String appointmentTime;
    /**
     * Has a setter but no getter, so it is read through the field.
     */
    public String createdTime;
    public String proPicPath;
    /**
     * Has no accessors; callers read and write the field directly.
     */
    public String status;
    public String vendorName;
    public String phoneNumber;
    public String vendorAddress;
    /**
     * The name is spelled as it stands, and its getter and setter use the same spelling, so a
     * rename has to change all three.
     */
    public String vnedorDistance;
    public String goodid;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getGoodid() {
        return goodid;
    }

    public String getOrignalPrice() {
        return orignalPrice;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProName() {
        return proName;
    }

    public String getProPicPath() {
        return proPicPath;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVnedorDistance() {
        return vnedorDistance;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public void setOrignalPrice(String orignalPrice) {
        this.orignalPrice = orignalPrice;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProPicPath(String proPicPath) {
        this.proPicPath = proPicPath;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVnedorDistance(String vnedorDistance) {
        this.vnedorDistance = vnedorDistance;
    }
}
