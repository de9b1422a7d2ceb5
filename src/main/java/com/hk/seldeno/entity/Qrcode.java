/*
 * Response wrapper whose DataEntity holds one member_card_url string.
 */
package com.hk.seldeno.entity;

public class Qrcode extends SimpleResult1 {
    public DataEntity data;

    /**
     * DataEntity is not static, so each instance is tied to an enclosing Qrcode. Its toString
     * prints only member_card_url.
     */
    public class DataEntity{

        public String member_card_url;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "member_card_url='" + member_card_url + '\'' +
                    '}';
        }
    }
}
