package app.im.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.hk.seldeno.photo.zoom.PhotoView;
import ej.b_2;

//简单的图片回调
class ImageLoadCallback extends ep.d_2 {

    final PhotoView photoView;

    final View progressBar;

    final ImagePagerAdapter owner;

    ImageLoadCallback(ImagePagerAdapter owner, PhotoView photoView , View progressBar ) {
        this.owner = owner;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        // Load started: hide the photo and show the spinner.
        toggleViews(false);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        toggleViews(true);
    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {
        toggleViews(true);
    }

    @Override
    public void b(String imageUri, View view) {
        toggleViews(true);
    }

    /**
     * Exactly one of photo and spinner is visible at a time; INVISIBLE keeps the layout size
     * stable.
     */
    private void toggleViews(boolean loaded){
        photoView.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(!loaded ? View.VISIBLE : View.INVISIBLE);
    }
}
