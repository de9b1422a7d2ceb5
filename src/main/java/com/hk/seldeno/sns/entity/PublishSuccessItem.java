/*
 * Publish-post response whose data carries a single url string.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

/**
 * 描述：  发布帖子返回的数据
 */
public class PublishSuccessItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {

        public String url;
    }
}
