/*
 * Response listing post images, each entry pairing an image string with an int post id.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 * 贴子的图片
 */
public class PostImages extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String postImage;
        public int postId;
    }
}
