/*
 * Handles the server reply to an unfollow request for the shop shown in ShopDetailsActivity. After
 * parsing the body as a FollowItem, and only when checkResult accepts it, it shows a success
 * toast, restores the plain heart icon and clears the activity's followed flag.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CancelFollowResponseHandler extends JsonResponseHandler {
  final ShopDetailsActivity activity;

  CancelFollowResponseHandler(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] b) {
    super.onSuccess(statusCode, headers, b);
    FollowItem item = JsonParser.getInstance().fromJson(b, FollowItem.class);
    // If checkResult rejects the item, nothing below runs, so the icon still shows the followed
    // state.
    if (checkResult(item,activity)) {
      CustomToast.makeText(activity, activity.getResources().getString(R.string.cancel_follow_success), Toast.LENGTH_LONG).show();
      activity.favoriteIcon.setImageResource(R.drawable.heart_favorite);
      // Mirrors the icon change so the next tap sends a follow request rather than another cancel.
      activity.isFollowed = false;
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] b, Throwable t) {
    // Only delegates; a failed cancel leaves the followed state untouched.
    super.onFailure(statusCode, headers, b, t);
  }
}
