/*
 * Groups images by folder. name and path identify the folder, cover is one ImageItem and images
 * holds the ImageItems it contains; equality is decided by path alone.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class Folder {
    public String name;//当前文件夹的名字
    public String path;//当前文件夹路径
    public ImageItem cover;//当前文件夹的封面
    public List<ImageItem> images;//当前文件夹下的图片
    // 两个文件夹路径相同（忽略大小写）即视为相等
    @Override
    public boolean equals(Object o) {
        boolean bEqual  = false;
        try {
            // A non-Folder argument makes this cast throw ClassCastException, and the catch falls
            // back to Object.equals, which compares identity. Example: "/sdcard/DCIM" and
            // "/SDCARD/dcim" compare equal.
            Folder val= (Folder)o;
            bEqual  =   path.equalsIgnoreCase(val.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
            bEqual  =   super.equals(o );
        }
        return bEqual;
    }
}
