/*
 * Turns an image file path into a JPEG base64 data URL, as a mapping step in an Rx chain.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.graphics.Bitmap;

import com.hk.seldeno.utils.ImageUtils;

class ImageDataUrlConverter implements rx.functions.Func1<String, String> {
  final VendorSettingActivity activity;

  ImageDataUrlConverter(VendorSettingActivity target) {
    activity = target;
  }

  @Override
  public String call(String path) {
    // Starts as the input path, so if decoding or encoding throws, the caller gets back the raw
    // path instead of a data URL.
    String resultStr = path;
    try {
      // Decodes a downsampled bitmap sized against 750 by 450, which keeps the base64 string
      // smaller than a full-resolution encode.
      Bitmap bitmap = ImageUtils.decodeSampledBitmap(path, 750, 450);
      resultStr = "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(bitmap);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return resultStr;
  }
}
