/*
 * Response model for a WeChat Pay order: DataEntity carries appid, partnerid, prepayid, noncestr,
 * timestamp, package and paySign, plus order_sn and pay_sn. It is Serializable, and both classes
 * print their contents through toString.
 */
package com.hk.seldeno.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信支付
 */
public class WXPayOrderItem extends SimpleResult1 {


    public DataEntity data;

    @Override
    public String toString() {
        return "WXPayOrderItem{" +
                "data=" + data +
                '}';
    }

    public static class DataEntity implements Serializable{

        public String appid;
        public String timestamp;
        public String noncestr;
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String paySign;
        public String order_sn;
        public String pay_sn;

        @Override
        public String toString() {
            // Leaves partnerid out of the output while printing paySign and the other values.
            return "DataEntity{" +
                    "appid='" + appid + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", packageX='" + packageX + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", paySign='" + paySign + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    ", pay_sn='" + pay_sn + '\'' +
                    '}';
        }
    }
}
