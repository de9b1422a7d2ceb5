/*
 * Handles the category reply for CategoryFragment: the bytes are parsed into a Category and, if
 * checkResult accepts it and it is ok, its data becomes the fragment's list, a fresh adapter is
 * attached and every group is expanded. The loading dialog is dismissed on both the success and
 * the failure path.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.ui.adapter.CategoryExpandableAdapter;

import cz.msebera.android.httpclient.Header;

class CategoryResponseHandler extends JsonResponseHandler {
  final CategoryFragment fragment;

  CategoryResponseHandler(CategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] response) {
    super.onSuccess(statusCode, headers, response);
    Category cData = JsonParser.getInstance().parse(response, Category.class);

    if(checkResult(cData,fragment.getActivity())) {
      if (cData.isOk()) {
        fragment.categories = cData.data;
        System.out.println("datalist--------" + String.valueOf(fragment.categories));
        fragment.adapter = new CategoryExpandableAdapter(fragment.getActivity(), fragment.categories);
        fragment.categoryList.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
        // Expand all Groups
        int count = fragment.categoryList.getCount();
        for (int i = 0; i < count; i++) {
          fragment.categoryList.expandGroup(i);
        }
      }
    }

    // Outside the checks so the dialog also closes when the result is rejected or not ok.
    fragment.loadingDialog.dismiss();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
    super.onFailure(statusCode, headers, errorResponse, e);

    fragment.loadingDialog.dismiss();
  }
}
