/*
 * Receives the category list response for CategoryActivity. It parses the bytes into a Category
 * model and, when the result passes, stores the data on the activity and shows it in the
 * expandable list with every group expanded. The activity's loading dialog is dismissed on
 * success, on a rejected result and on failure, so a request never leaves it showing.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.adapter.CategoryExpandableAdapter;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CategoryResponseHandler extends JsonResponseHandler {
  private final CategoryActivity activity;

  CategoryResponseHandler(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] response) {
    super.onSuccess(status, headers, response);
    Category categoryModel = com.hk.seldeno.utils.JsonParser.getInstance().parse(response, Category.class);
    // && short-circuits, so isOk is called only after checkResult has accepted the model. When
    // either test fails, the old categories and adapter are left as they were.
    if (checkResult(categoryModel, activity) && categoryModel.isOk()) {
      activity.categories = categoryModel.data;
      // A new adapter is built on every successful response and set on the list, replacing any
      // adapter from an earlier load.
      activity.adapter = new CategoryExpandableAdapter(activity, activity.categories);
      activity.categoryListView.setAdapter(activity.adapter);
      activity.adapter.notifyDataSetChanged();

      // 全部展开
      int count = activity.categoryListView.getCount();
      for (int i = 0; i < count; i++) {
        activity.categoryListView.expandGroup(i);
      }
    }
    // Outside the if, so the dialog closes even when checkResult or isOk rejects the response.
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onFailure(int status, Header[] headers, byte[] response, Throwable e) {
    super.onFailure(status, headers, response, e);
    // After the base handler runs, the dialog is dismissed here too, so a failed request does not
    // leave the spinner up.
    activity.loadingDialog.dismiss();
  }

}
