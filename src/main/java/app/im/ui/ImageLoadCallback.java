/*
 * Image-loading listener that swaps a photo view and its progress bar. While loading, the bar is
 * visible and the photo is hidden. Once loading completes, fails or is cancelled, the photo is
 * shown and the bar is hidden. Every callback goes through toggleViews, so the two views always
 * change together.
 */
package app.im.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.hk.seldeno.photo.zoom.PhotoView;
import com.nostra13.universalimageloader.core.assist.FailReason;

//简单的图片回调
class ImageLoadCallback extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final PhotoView photoView;

    final View progressBar;

    final ImagePagerAdapter owner;

    ImageLoadCallback(ImagePagerAdapter owner, PhotoView photoView , View progressBar ) {
        this.owner = owner;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        toggleViews(false);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        toggleViews(true);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure the photo view is still shown, holding whatever fail image the display
        // options supply.
        toggleViews(true);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        toggleViews(true);
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space, so the page does not shift when
     * the views swap.
     */
    private void toggleViews(boolean loaded){
        photoView.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(!loaded ? View.VISIBLE : View.INVISIBLE);
    }
}
