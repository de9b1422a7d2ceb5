/*
 * Turns a list of image paths into JPEG base64 data URIs off the UI thread, then hands the list to
 * the activity's presenter for upload. doInBackground does the encoding, and onPostExecute on the
 * UI thread passes the result on.
 */
package com.hk.seldeno.ui.activity;

import android.os.AsyncTask;

import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

class RefundImageEncodeTask extends AsyncTask<ArrayList<String>, Long, ArrayList<String>> {
  final MallRefundReasonActivity activity;
  ArrayList<String> images = new ArrayList<String>();

  RefundImageEncodeTask(MallRefundReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  protected ArrayList<String> doInBackground(ArrayList<String>... array) {
    return encodeImages(array);
  }

  @Override
  protected void onPostExecute(ArrayList<String> s) {
    setImages(s);
  }

  /**
   * Reads only the first argument. A null or empty list yields the still-empty images list, which
   * is still passed to uploadImages.
   */
  protected ArrayList<String> encodeImages(ArrayList<String>... arrayLists) {
    ArrayList<String> array = arrayLists[0];
    if (array != null && array.size() > 0) {
      for (int i = 0; i < array.size(); i++) {
        // scale each picture down to 540x960 before turning it into a base64 data URI
        String image = "data:image/jpeg;base64," + ImageUtils.toBase64(ImageUtils.compressImage(array.get(i), 540, 960));
        images.add(image);
      }
    }
    return images;
  }

  protected void setImages(ArrayList<String> mString) {
    super.onPostExecute(mString);
    activity.presenter.uploadImages(mString);
  }
}
