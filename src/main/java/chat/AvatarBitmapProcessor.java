package chat;

import android.graphics.Bitmap;

import com.hk.seldeno.utils.ImageUtils;

class AvatarBitmapProcessor implements eq.a_2 {
    final NotificationHelper helper;
    final int width;
    final int height;

    AvatarBitmapProcessor(NotificationHelper helper, int width, int height) {
        this.helper = helper;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return ImageUtils.scaleBitmap(bitmap, width, height);
    }
}
