/*
 * Loads the image at params[0] off the main thread, scaled by ImageUtils with 540 and 960 as
 * bounds. It then turns the image into a base64 JPEG data URI string and, back on the main thread,
 * passes that string to the activity presenter's uploadImage.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.hk.seldeno.utils.ImageUtils;

class StoreEditUploadTask extends AsyncTask<String, Void, String> {

    StoreEditUploadTask(StoreEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return encodeImageToDataUri(params);
    }

    protected String encodeImageToDataUri(String params[]) {
        // Only the first argument is read, so execute must be given at least one path.
        Bitmap bitmap = ImageUtils.loadScaledBitmap(params[0], 540, 960);
        // The result has the form data:image/jpeg;base64, followed by the encoded bytes, and the
        // presenter receives it unchanged.
        String path = (new StringBuilder()).append("data:image/jpeg;base64,").append(ImageUtils.toBase64(bitmap)).toString();
        return path;
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    protected void showResult(String result) {
        super.onPostExecute(result);
        activity.presenter.uploadImage(result);
    }

    final StoreEditActivity activity;
}
