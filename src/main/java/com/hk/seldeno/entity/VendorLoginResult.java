/*
 * Data adds user_arr to the fields it inherits from AggVendor, and it is Serializable so the whole
 * login payload can be stored or passed in one object.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * Vendor登录结果
 */
public class VendorLoginResult extends SimpleResult1 {
    public Data data;

    public static class Data extends AggVendor implements Serializable {
        public AggUser user_arr;

        @Override
        public String toString() {
            // Prints only inherited AggVendor fields; user_arr is not part of the output.
            return "Data{" +
                    "username='" + username + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", shop_id=" + shop_id +
                    ", points='" + points + '\'' +
                    ", key='" + key + '\'' +
                    ", is_agree=" + is_agree +
                    ", member_id=" + member_id +
                    ", shop_admin_id=" + shop_admin_id +
                    ", tag=" + tag +
                    ", bindMobile='" + bindMobile + '\'' +
                    ", isStrongPassword=" + isStrongPassword +
                    ", postal=" + postal +
                    '}';
        }
    }
}
