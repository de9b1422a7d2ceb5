/*
 * Handles the reply for one page of goods comments. On success it reports the decoded body to the
 * GoodsCommentsFragment, along with whether any comments came back. If checkResult accepts the
 * result and there is data, it advances the fragment's page, appends the converted comments to its
 * adapter and sends the goods' average star to the host activity. On failure it passes the decoded
 * body and the cause to handleError.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.LocalAllCommentsListItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class GoodsCommentsCallback extends JsonResponseHandler {
    final GoodsCommentsFragment fragment;

    GoodsCommentsCallback(GoodsCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        final String json = ImageUtils.bytesToString(response);
        Debug.i(getTag(), "json -> " + json);
        LocalAllCommentsListItem result1 = JsonParser.getInstance().parse(response, LocalAllCommentsListItem.class);
        // Null at any level (result, data or evaluate list), or an empty list, counts as no data.
        boolean hasData = result1 != null && result1.data != null && result1.data.getEvaluate_list() != null && !result1.data.getEvaluate_list().isEmpty();

        fragment.handleResponse(statusCode, headers, json, hasData);

        if (checkResult(result1, fragment.getActivity(), true, false)) {
            if (hasData) {
                // The page advances only after a non-empty, accepted page, so the next loadData
                // after an empty or rejected reply uses the same page number.
                fragment.page++;

                fragment.adapter.addData(fragment.toCommentItems(result1));
                // activity is set only when the host is a LocalAllCommentsListActivity; other
                // hosts get no star update.
                if (fragment.activity != null) {
                    String evaluation_good_star =  result1.getData().getGoods_info().getEvaluation_good_star();
                    fragment.activity.setAverageStar(evaluation_good_star);
                }

            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable cause) {
        super.onFailure(statusCode, headers, response, cause);

        final String json = ImageUtils.bytesToString(response);
        fragment.handleError(statusCode, headers, json, cause);
    }
}
