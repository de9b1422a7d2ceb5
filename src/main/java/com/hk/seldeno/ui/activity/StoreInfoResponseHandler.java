/*
 * Loads a shop's details into ShopDetailsActivity. onSuccess parses the reply as an
 * ActivityListItem and, when checkResult accepts it, stores the goods list and store info. It then
 * fills the header views: name, address, privilege icons, average spend, discount label, amenity
 * icons, distance, cover image, rating, comment count and the postal-related views. onFinish
 * always dismisses the loading dialog and builds the view pager, passing whether a success reply
 * arrived and whatever storeInfo holds at that point.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityListItem;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class StoreInfoResponseHandler extends JsonResponseHandler {
  final ShopDetailsActivity activity;

  /**
   * Set on any success reply, even one that checkResult later rejects, and passed to
   * setupViewPager in onFinish.
   */
  private boolean loaded = false;

  StoreInfoResponseHandler(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] b) {
    super.onSuccess(statusCode, headers, b);
    // Set before parsing, so a reply that fails the result check still counts as loaded.
    loaded = true;
    ActivityListItem item = JsonParser.getInstance().fromJson(b, ActivityListItem.class);
    if (checkResult(item, activity)) {
      ActivityListItem.Data data = item.data;
      if (data != null) {
        // goodsList and storeInfo are replaced only when data is present; a null data keeps their
        // previous values.
        activity.goodsList = data.goods_info;
        activity.storeInfo = data.store_info;

        if (null != activity.storeInfo) {
          activity.storeNameView.setText(activity.storeInfo.store_name);
          activity.vendorAddressView.setText(activity.storeInfo.store_address);
          // 商家特权
          boolean first_order = false, sub = false, give = false;
          // With no mj_activity, all three flags stay false and their icons are hidden.
          if (activity.storeInfo.mj_activity != null) {
            first_order = activity.storeInfo.mj_activity.first_order;
            sub = activity.storeInfo.mj_activity.sub;
            give = activity.storeInfo.mj_activity.give;
          }
          activity.firstOrderPrivilegeIcon.setVisibility(first_order ? View.VISIBLE : View.GONE);
          activity.discountPrivilegeIcon.setVisibility(sub ? View.VISIBLE : View.GONE);
          activity.presentationPrivilegeIcon.setVisibility(give ? View.VISIBLE : View.GONE);
          // This icon depends only on zh_py_flag, not on mj_activity.
          activity.cmbPrivilegeIcon.setVisibility(activity.storeInfo.zh_py_flag ? View.VISIBLE : View.GONE);

          // 平均消费显示
          if (activity.storeInfo.per_consumption > 0) {
            // Shown only when per_consumption is above 0; one decimal place is kept, so 42 becomes
            // "42.0".
            String consumeValue = String.format("%.1f", activity.storeInfo.per_consumption);
            activity.averageConsumeView.setText(activity.getResources().getString(R.string.store_item_average_consume, consumeValue));
            activity.averageConsumeView.setVisibility(View.VISIBLE);
          } else {
            activity.averageConsumeView.setVisibility(View.GONE);
          }
          // 商家折扣显示
          if (activity.storeInfo.whole_discount < 10 && activity.storeInfo.whole_discount > 0) {
            // Visible only for values strictly between 0 and 10, so 0 or 10 hides the label.
            activity.discountLabel.setVisibility(View.VISIBLE);
          } else {
            activity.discountLabel.setVisibility(View.GONE);
          }
          // The label text is set even when it is hidden, so it always matches the current store.
          activity.discountLabel.setLabelText(activity.getResources().getString(R.string.store_item_discount, String.valueOf(activity.storeInfo.whole_discount)));

          if (activity.storeInfo.note_info != null) {
            // Each amenity counts only when its value is exactly 1.
            boolean wifi = (activity.storeInfo.note_info.is_wifi == 1);
            activity.wifiAbleIcon.setVisibility(wifi ? View.VISIBLE : View.GONE);
            boolean parking = (activity.storeInfo.note_info.is_stopcart == 1);
            activity.parkAbleIcon.setVisibility(parking ? View.VISIBLE : View.GONE);
            boolean bank = (activity.storeInfo.note_info.is_cash == 1);
            activity.bankAbleIcon.setVisibility(bank ? View.VISIBLE : View.GONE);

            // INVISIBLE rather than GONE when all three are missing, so the area keeps its space.
            // If note_info is null, none of these views are touched.
            activity.featureArea.setVisibility(((!wifi) && (!parking) && (!bank)) ? View.INVISIBLE : View.VISIBLE);
          }
          activity.distanceView.setText(ImageUtils.formatDistance(activity.storeInfo.distance));
          if (!TextUtils.isEmpty(activity.storeInfo.store_avatar)) {
            // An empty avatar leaves the cover image as it was; the default_label drawable is
            // passed to the loader alongside the URL.
            ImageUtils.loadImage(activity, activity.storeInfo.store_avatar, activity.coverImage, R.drawable.default_label);
          }

          // Any non-zero dis_goods_count turns on showMallTab, which onFinish's setupViewPager
          // call can then use.
          activity.showMallTab = (activity.storeInfo.dis_goods_count != 0);
          // Called only after storeInfo has been assigned.
          activity.locateStore();

          activity.ratingStarView.setRating(activity.storeInfo.store_credit);
          // The empty-string prefix turns evaluate_count into a String for the format argument.
          activity.evaluateCountView.setText(activity.getString(R.string.vendor_has_xx_comment, "" + activity.storeInfo.evaluate_count));

          // Only the exact string "1" shows the two postal-related views; null or any other value
          // hides both.
          if (null != activity.storeInfo.postal && activity.storeInfo.postal.equals("1")) {
            activity.zebraCrossingHead.setVisibility(View.VISIBLE);
            activity.psbcPrivilegeIcon.setVisibility(View.VISIBLE);
          } else {
            activity.zebraCrossingHead.setVisibility(View.GONE);
            activity.psbcPrivilegeIcon.setVisibility(View.GONE);
          }
        }
      }
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Runs after success or failure, so the loading dialog is dismissed in every case.
    activity.loadingDialog.dismiss();
    // storeInfo may be null here, or may hold an earlier value if this reply had no usable data.
    activity.setupViewPager(loaded, activity.storeInfo);
  }
}
