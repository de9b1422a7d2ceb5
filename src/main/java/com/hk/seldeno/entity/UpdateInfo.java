/*
 * Reply whose data holds the server's apk version string, mobile_apk_version.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class UpdateInfo extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String mobile_apk_version;
    }
}
