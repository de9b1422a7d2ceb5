/*
 * Turns local image paths into base64 JPEG data URIs off the main thread, then hands the list to
 * the presenter of EvaluateGoodActivity for submission.
 */
package com.hk.seldeno.ui.activity;

import android.os.AsyncTask;

import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

class ImageUploadTask extends AsyncTask<List<String>, Void, List<String>> {

    final EvaluateGoodActivity activity;
    /**
     * Encoded results collect here; each new task starts with an empty list.
     */
    ArrayList<String> images = new ArrayList<String>();

    ImageUploadTask(EvaluateGoodActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected List<String> doInBackground(List<String>... lists) {
        return encodeImages(lists);
    }

    @Override
    protected void onPostExecute(List<String> result) {
        showImages(result);
    }

    protected List<String> encodeImages(List<String>... lists) {
        // Only the first argument list is read, and the cast requires it to be an ArrayList.
        ArrayList<String> imgList = (ArrayList<String>) lists[0];
        // A null or empty list skips encoding, so submit receives an empty list.
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                // Each path is compressed with 540 and 960, base64-encoded and prefixed with
                // "data:image/jpeg;base64,". Output keeps the input order.
                String imageUrl = "data:image/jpeg;base64," + ImageUtils.toBase64(
                        ImageUtils.compressImage(imgList.get(i), 540, 960));
                images.add(imageUrl);
            }
        }
        return images;
    }

    protected void showImages(List<String> urls) {
        super.onPostExecute(urls);
        // onPostExecute calls this on the main thread, so the presenter is called from the UI
        // thread.
        activity.presenter.submit(((ArrayList<String>) urls));
    }
}
