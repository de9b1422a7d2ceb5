/*
 * Mutable holder pairing resId with content and an unread counter; toString prints all three.
 */
package com.hk.seldeno.entity;

public class VendorMainItem {
    public int resId;
    public String content;
    public int unReadNum;

    public VendorMainItem(){

    }
    /**
     * unReadNum stays 0 with both constructors and has to be set afterwards.
     */
    public VendorMainItem(int resId,String content){
        this.resId = resId;
        this.content = content;
    }

    @Override
    public String toString() {
        return "VendorMainItem{" +
                "resId=" + resId +
                ", content='" + content + '\'' +
                ", unReadNum=" + unReadNum +
                '}';
    }
}
