/*
 * Handles the reply to a query for whether the user already follows the shop. It parses a
 * FollowItem, logs it, and, when checkResult accepts it, reads item.data to set the heart icon and
 * the activity's isFollowed flag together.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class FollowStatusResponseHandler extends JsonResponseHandler {
  final ShopDetailsActivity activity;

  FollowStatusResponseHandler(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] b) {
    super.onSuccess(statusCode, headers, b);
    FollowItem item = JsonParser.getInstance().fromJson(b, FollowItem.class);
    Debug.fi(activity.TAG, "follow item =" + item);
    if (checkResult(item, activity)) {
      // The follow state comes back as a string in item.data rather than as a boolean.
      String is_follow = item.data;
      Debug.fi(activity.TAG, "is_follow = " + is_follow);
      // Only the exact string "no" counts as not followed; any other value, such as "yes" or "0",
      // is treated as followed.
      if (is_follow.equals("no")) {
        activity.favoriteIcon.setImageResource(R.drawable.heart_favorite);
        activity.isFollowed = false;
      } else {
        activity.favoriteIcon.setImageResource(R.drawable.heart_favorite_hl);
        activity.isFollowed = true;
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] b, Throwable t) {
    // On failure the icon and isFollowed keep whatever values they had before the query.
    super.onFailure(statusCode, headers, b, t);
  }
}
