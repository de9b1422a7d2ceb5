/*
 * Holds GoodView defaults: translation offsets, scale, starting alpha, an 800 ms duration, empty
 * text, and text size and color.
 */
package com.wx.goodview;

import android.graphics.Color;

/**
 * Interface fields are implicitly public static final, so each value is a shared constant.
 */
public interface GoodViewConfig {

    /**
     * 默认y轴平移偏移为60
     */
    int DEFAULT_Y_OFFSET = 60;

    /**
     * 默认x轴平移偏移为0
     */
    int INITIAL_OFFSET = 0;

    /**
     * 每次++时的x轴偏移量为60
     */
    int DEFAULT_X_OFFSET = 60;

    /**
     * 默认缩放大小为1
     */
    float DEFAULT_SCALE = 1f;

    /**
     * 默认初始透明值为0
     */
    float INITIAL_ALPHA = 0f;


    /**
     * 过程时长
     */
    int DURATION_MS = 800;

    /**
     * 文本默认为空
     */
    String EMPTY_TEXT = "";

    /**
     * 默认字体大小为16
     */
    int TEXT_SIZE = 16;

    /**
     * 默认字体颜色为黑色
     */
    int TEXT_COLOR = Color.BLACK;

}
