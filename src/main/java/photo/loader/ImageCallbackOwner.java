/*
 * The callback is built, with this passed to it, while the constructor has not yet assigned tag.
 * Reading tag during the callback's own construction would give null.
 */
package photo.loader;

import com.hk.seldeno.photo.util.BitmapCache;

/**
 * Holds the log tag and the callback that draws a loaded bitmap only into the view still tagged
 * with the bitmap's path.
 */
class ImageCallbackOwner {
    final String tag;
    final BitmapCache.ImageCallback callback = new ImageTagCallback(this);

    ImageCallbackOwner(String tag) {
        this.tag = tag;
    }
}
