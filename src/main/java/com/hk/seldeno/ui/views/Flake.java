/*
 * Holds one falling flake's position, angle, speeds, size and scaled bitmap. create picks a size
 * from the screen width, places the flake above the top edge at a random x and draws random
 * speeds. FlakeUpdateListener then moves the flake each frame, scaling the speeds per 100 ms of
 * elapsed time.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.hk.seldeno.utils.ImageUtils;

import java.util.HashMap;

/**
 * 飘雪花效果，封装每一个雪花的数据
 */
public class Flake {
    //缓存位图，相同宽度的雪花共用一份位图
    static HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();
    //位置和角度
    float x, y;
    float rotation;
    //下落速度
    float fallSpeed;
    //旋转速度
    float swing;
    int width, height;
    Bitmap bitmap;

    /**
     * 创建一个当前测量尺寸下的雪花
     *
     * @param measuredWidth 总的宽度布局 渲染范围
     * @param sourceBitmap  源图
     */
    static Flake create(float measuredWidth, Bitmap sourceBitmap, Context context) {
        Flake flake = new Flake();
        //根据分辨率趋势选择雪花大小
        DisplayMetrics metric = ImageUtils.getDisplayMetrics(context);
        // Screens at least 1080 px wide get widths of 5 to 84 after truncation plus 60 px of extra
        // height; other screens get 5 to 54 and 40 px.
        if (metric.widthPixels >= 1080) {
            // 宽度 5~85
            flake.width = (int) (5 + (float) Math.random() * 80);
            // The height ratio is an integer quotient: a 64x128 source gives 2, so a width of 30
            // yields 30*2+60=120.
            flake.height = (int) ( flake.width * (sourceBitmap.getHeight() / sourceBitmap.getWidth()) + 60);
        } else {
            // 宽度 5~55
            flake.width = (int) (5 + (float) Math.random() * 50);
            flake.height = (int) ( flake.width * (sourceBitmap.getHeight() / sourceBitmap.getWidth()) + 40);
        }
        //雪花初始水平位置
        flake.x = (float) Math.random() * (measuredWidth - flake.width);
        // x keeps the flake inside the width, e.g. width 30 in 1080 gives x in [0,1050); y starts
        // one to two heights above the top, so the flake enters from off-screen.
        flake.y = 0 - (flake.height + (float) Math.random() * flake.height);

        //下落速度 50~200
        flake.fallSpeed = (float) Math.random() * 150 + 50;
        //雪花初始角度 -90度~90度
        flake.rotation = (float) Math.random() * 180 - 90;
        //雪花旋转速度 -45~45
        flake.swing = (float) Math.random() * 90 - 45;
        // The static cache is keyed by width alone, so flakes of equal width share one scaled
        // bitmap.
        flake.bitmap = bitmapCache.get(flake.width);
        if (flake.bitmap == null) {
            flake.bitmap = Bitmap.createScaledBitmap(sourceBitmap, flake.width, flake.height, true);
            bitmapCache.put(flake.width, flake.bitmap);
        }
        return flake;
    }
}
