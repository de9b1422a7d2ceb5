/*
 * Response whose DataEntity holds two IMFriend lists, each bound to the one-letter JSON key it is
 * named after.
 */
package com.hk.seldeno.im.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public class IMContactMatchResult extends SimpleResult1 {

    public DataEntity data;
    public static class DataEntity {

        // field names are the JSON keys
        public List<IMFriend> n;
        public List<IMFriend> y;
    }
}
