/*
 * Encodes the selected images off the main thread and hands them to the comment screen.
 * doInBackground compresses each path and wraps the result as a base64 JPEG data URI.
 * onPostExecute then passes the list to startUpload on the main thread.
 */
package com.hk.seldeno.ui.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import com.hk.seldeno.utils.ImageUtils;

class ImageEncodeTask2 extends AsyncTask<List<String>, Void, List<String>> {
    private final PostCommentActivity activity;

    private ArrayList<String> imagePaths = new ArrayList<>();

    ImageEncodeTask2(PostCommentActivity activity) {
        this.activity = activity;
    }

    // Turns each image file into a base64 JPEG data URI
    protected List<String> encodeImages(List<String>... params) {
        // The first argument must be an ArrayList or this cast throws. A null or empty list yields
        // an empty result, which is still passed to startUpload.
        ArrayList<String> files = (ArrayList<String>) params[0];
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                String s1 = ImageUtils.toBase64(ImageUtils.compressImage(files.get(i), 540, 960));
                String s2 = "data:image/jpeg;base64," + s1;
                // Results keep the input order, with one URI per path.
                imagePaths.add(s2);
            }
        }
        return imagePaths;
    }

    protected void handleImages(List<String> imagePaths) {
        super.onPostExecute(imagePaths);
        activity.startUpload((ArrayList<String>) imagePaths);
    }

    @Override
    protected List<String> doInBackground(List<String>[] params) {
        return encodeImages(params);
    }

    @Override
    protected void onPostExecute(List<String> strings) {
        handleImages(strings);
    }
}
