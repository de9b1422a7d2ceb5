package api;

import android.os.AsyncTask;

import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.List;

/**
 * Sends the evaluation of every goods of an order in one request, with the order id (path) and
 * each goods' images as the base64 data URIs that CommentLoadTask made.
 */
class UploadEvaluateTask extends AsyncTask<List<GoodsPostCommentActivity.GoodsCommentSubmit>, Void, BaseRequestParams> {

    private final List<GoodsPostCommentActivity.GoodsCommentSubmit> submitList;
    private final String orderId;
    private final ResponseHandlerInterface handler;

    UploadEvaluateTask(List<GoodsPostCommentActivity.GoodsCommentSubmit> submitList, String orderId,
                       ResponseHandlerInterface handler) {
        this.submitList = submitList;
        this.orderId = orderId;
        this.handler = handler;
    }

    @Override
    protected BaseRequestParams doInBackground(List<GoodsPostCommentActivity.GoodsCommentSubmit>... lists) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("order_id", orderId);
        for (int i = 0; i < submitList.size(); i++) {
            GoodsPostCommentActivity.GoodsCommentSubmit goods = submitList.get(i);
            String prefix = "goods[" + i + "]";
            params.put(prefix + "[goods_id]", goods.goodsId);
            params.put(prefix + "[geval_scores]", goods.score);
            // CommentLoadTask carries the comment's text in goodsPrice
            params.put(prefix + "[geval_content]", goods.goodsPrice);
            // CommentLoadTask has already turned each picked image into a base64 data URI
            for (int j = 0; j < goods.imagePaths.size(); j++) {
                params.put(prefix + "[image_" + j + "]", goods.imagePaths.get(j));
            }
        }
        return params;
    }

    @Override
    protected void onPostExecute(BaseRequestParams params) {
        ApiRequests.execute2("act=member_order&op=good_evaluate", params, handler);
    }
}
