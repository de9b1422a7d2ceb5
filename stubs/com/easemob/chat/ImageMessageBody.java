// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.ImageMessageBody); not the vendor's code.
package com.easemob.chat;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * An image, with its width and height in pixels and a thumbnail URL.
 */
public class ImageMessageBody extends FileMessageBody {
    private final int width;
    private final int height;
    private final String thumbnailUrl;

    /** An image on this device; its size is read from the file. */
    public ImageMessageBody(File file) {
        super(file.getName(), file.getAbsolutePath(), null, null);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
        this.thumbnailUrl = null;
    }

    /** An image that is on the remote side. */
    public ImageMessageBody(String fileName, int width, int height, String localUrl, String remoteUrl,
                            String thumbnailUrl, String secret) {
        super(fileName, localUrl, remoteUrl, secret);
        this.width = width;
        this.height = height;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
