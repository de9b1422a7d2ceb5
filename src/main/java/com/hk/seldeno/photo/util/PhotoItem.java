/*
 * One album photo with its id and paths, plus a bitmap decoded and downsampled on first use that
 * can be turned into JPEG bytes.
 */
package com.hk.seldeno.photo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * A photo picked from the album: its file, its thumbnail and the decoded picture.
 */
public class PhotoItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected;
    /**
     * Transient, so a serialized item carries only its paths and is decoded again from imagePath
     * on the first getBitmap.
     */
    private transient Bitmap bitmap;

    /** The picture, decoded from the file (at most about 800 pixels wide) when first asked. */
    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, o);
            int sample = 1;
            // The first decode read only the size; sample doubles while halving again still leaves
            // at least 800 pixels. Example: 4000 wide gives 2000 ≥ 800 (2), 1000 ≥ 800 (4), then
            // 500 stops, so it decodes 1000 wide.
            while (o.outWidth / (sample * 2) >= 800) {
                sample *= 2;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(imagePath, o);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture as JPEG bytes, for uploading. */
    public byte[] getBytes() {
        Bitmap bmp = getBitmap();
        if (bmp == null) {
            // No path or a failed decode yields an empty array rather than null.
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
