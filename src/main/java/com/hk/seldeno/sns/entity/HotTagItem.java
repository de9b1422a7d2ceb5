/*
 * Hot-tag response: a SimpleResult1 with a list of entries, each holding one tag text.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public class HotTagItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String tag_content;
    }
}
