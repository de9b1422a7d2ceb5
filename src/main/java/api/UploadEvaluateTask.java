/*
 * Builds one form for the good_evaluate action from a list of goods comments and posts it once the
 * form is built. doInBackground reads and base64-encodes every image off the main thread;
 * onPostExecute then hands the finished params to ApiRequests.execute2 with the caller's handler.
 */
package api;

import android.os.AsyncTask;

import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.hk.seldeno.utils.ImageUtils;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Sends the evaluation of every goods of an order in one request: the images are read and
 * base64-encoded off the main thread, then the request goes out with the order id (path).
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
            // Keys are nested per goods index: e.g. the second goods' score goes under
            // "goods[1][geval_scores]" and its first image under "goods[1][image_0]".
            String prefix = "goods[" + i + "]";
            params.put(prefix + "[goods_id]", goods.goodsId);
            params.put(prefix + "[geval_scores]", goods.score);
            // CommentLoadTask carries the comment's text in goodsPrice
            params.put(prefix + "[geval_content]", goods.goodsPrice);
            for (int j = 0; j < goods.imagePaths.size(); j++) {
                try {
                    // Every image is prefixed "data:image/jpeg;base64," whatever the file's real
                    // format. The index j is kept even when an earlier image fails, so the
                    // numbering can have gaps.
                    params.put(prefix + "[image_" + j + "]", "data:image/jpeg;base64,"
                            + ImageUtils.encodeBase64(readAll(new File(goods.imagePaths.get(j)))));
                } catch (IOException e) {
                    // an image that can no longer be read is left out of the evaluation
                }
            }
        }
        return params;
    }

    @Override
    protected void onPostExecute(BaseRequestParams params) {
        // Runs on the main thread after doInBackground; a cancelled AsyncTask does not reach
        // onPostExecute, so nothing is sent.
        ApiRequests.execute2("act=member_order&op=good_evaluate", params, handler);
    }

    /**
     * Reads the whole file into memory in 8 KB chunks; the stream is closed in finally even when
     * read throws, and the IOException then reaches the caller.
     */
    private static byte[] readAll(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
