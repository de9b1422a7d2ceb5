/*
 * Shows or hides the fragment's ycIcon from the home info response. The icon is made visible and
 * given the first item's image only when the result passes checkResult and that image string is
 * non-empty. Every other outcome, request failure included, hides it.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.YCHomeInfo;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;

import cz.msebera.android.httpclient.Header;

final class HomeInfoRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  HomeInfoRequestCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);

    YCHomeInfo data = JsonParser.getInstance().fromJson(responseBody, YCHomeInfo.class);

    if (checkResult(data, fragment.getActivity())) {
      // Only the first element is used. The null and isEmpty checks must come before get(0), and
      // the && short-circuit keeps that order.
      if (data.data != null && !data.data.isEmpty() && StringUtils.isNotEmpty(data.data.get(0).image)) {
        fragment.ycIcon.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(fragment.ycIcon, data.data.get(0).image);
      } else {
        fragment.ycIcon.setVisibility(View.GONE);
      }
    } else {
      fragment.ycIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    super.onFailure(statusCode, headers, responseBody, error);
    fragment.ycIcon.setVisibility(View.GONE);
  }
}
