/*
 * Passes each decoded avatar bitmap through ImageUtils.scaleBitmap, using the width and height
 * fixed at construction.
 */
package chat;

import android.graphics.Bitmap;

import com.hk.seldeno.utils.ImageUtils;

class AvatarBitmapProcessor implements com.nostra13.universalimageloader.core.process.BitmapProcessor {
    final NotificationHelper helper;
    final int width;
    final int height;

    AvatarBitmapProcessor(NotificationHelper helper, int width, int height) {
        this.helper = helper;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        // NotificationHelper passes the width and height of the placeholder icon, so the avatar is
        // sized to match the icon it replaces.
        return ImageUtils.scaleBitmap(bitmap, width, height);
    }
}
