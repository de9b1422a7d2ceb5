/*
 * When the image loader finishes an avatar download, puts the bitmap into the notification's
 * standard icon view and posts the notification again under its original id. The default icon
 * shown when the notification was first posted is then replaced.
 */
package chat;

import android.app.Notification;
import android.graphics.Bitmap;
import android.view.View;

import com.hk.seldeno.utils.Debug;

class AvatarLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final NotificationHelper helper;
    final Notification notification;
    final int notificationId;

    AvatarLoadListener(NotificationHelper helper, Notification notification, int notificationId) {
        this.helper = helper;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        Debug.li(helper.getTag(), "loadedImage.getWidth():" + loadedImage.getWidth() +
                ",loadedImage.getHeight():" + loadedImage.getHeight());
        // The notification object is the one already posted, so only its icon view changes and its
        // title, text and intent stay as they were.
        notification.contentView.setImageViewBitmap(android.R.id.icon, loadedImage);
        // Posting again under the same id updates the visible notification instead of adding a
        // second one.
        helper.notificationManager.notify(notificationId, notification);
    }
}
