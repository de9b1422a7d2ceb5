package photo.loader;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.hk.seldeno.photo.util.BitmapCache;

/**
 * Completes an asynchronous bitmap load from BitmapCache into an ImageView. A bitmap is set only
 * when the tag passed with the load still equals the view's current tag, and any rejection is
 * logged under the owner's tag.
 */
class ImageTagCallback implements BitmapCache.ImageCallback {
    final ImageCallbackOwner callback;

    ImageTagCallback(ImageCallbackOwner callback) {
        this.callback = callback;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView == null || bitmap == null) {
            Log.e(this.callback.tag, "callback, bmp null");
            return;
        }
        // params[0] holds the tag the load was started with. If the view has since been given
        // another tag, the bitmap is dropped so it never appears in a view that now shows
        // something else.
        String tag = (String) params[0];
        if ((tag == null || !tag.equals((String) imageView.getTag()))){
            Log.e(this.callback.tag, "callback, bmp not match");
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

}
