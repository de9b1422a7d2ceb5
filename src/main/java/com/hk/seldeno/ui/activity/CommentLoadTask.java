/*
 * Turns comment drafts into submit objects on a background thread, then hands them to the activity
 * on the UI thread. doInBackground delegates to buildDisplayItems, which copies each draft's
 * fields into a new GoodsCommentSubmit and replaces any image paths with compressed,
 * base64-encoded JPEG data URIs. onPostExecute then passes the finished list to submitComments.
 */
package com.hk.seldeno.ui.activity;

import android.os.AsyncTask;

import com.hk.seldeno.ui.activity.GoodsPostCommentActivity.GoodsCommentDraft;
import com.hk.seldeno.ui.activity.GoodsPostCommentActivity.GoodsCommentSubmit;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

class CommentLoadTask extends AsyncTask<List<GoodsCommentDraft>, Void, List<GoodsCommentSubmit>> {
    final GoodsPostCommentActivity activity;

    CommentLoadTask(GoodsPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<GoodsCommentSubmit> doInBackground(List<GoodsCommentDraft>... drafts) {
        return buildDisplayItems(drafts);
    }

    protected List<GoodsCommentSubmit> buildDisplayItems(List<GoodsCommentDraft>... goodsList) {
        // Only the first varargs argument is read, and the cast requires an ArrayList; passing any
        // other List type throws ClassCastException.
        List<GoodsCommentDraft> drafts = (ArrayList<GoodsCommentDraft>) goodsList[0];
        List<GoodsCommentSubmit> rs = new ArrayList<>();
        for (GoodsCommentDraft draft : drafts) {
            // GoodsCommentSubmit is an inner class of the activity, so each instance is created
            // through the activity reference.
            GoodsCommentSubmit submit = activity.new GoodsCommentSubmit();
            submit.goodsId = draft.goodsId;
            submit.goodsNum = draft.goodsNum;
            submit.goodsName = draft.goodsPrice;
            submit.goodsPrice = draft.content;
            submit.score = draft.maxImages;
            List<String> imagePaths = draft.imagePaths;
            // A draft with null or empty image paths leaves submit.imagePaths at whatever
            // GoodsCommentSubmit sets it to.
            if (imagePaths != null && imagePaths.size() > 0) {
                // images are scaled down and sent inline as base64 data URIs
                ArrayList<String> encoded = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    // The loop keeps the order of imagePaths, so encoded entry i is always the
                    // data URI of path i.
                    String base64 = "data:image/jpeg;base64,"
                            + ImageUtils.encodeBase64(ImageUtils.compressImage(imagePaths.get(i), 275, 480));
                    encoded.add(base64);
                }
                submit.imagePaths = encoded;
            }
            rs.add(submit);
        }
        return rs;
    }

    @Override
    protected void onPostExecute(List<GoodsCommentSubmit> submits) {
        deliverResult(submits);
    }

    protected void deliverResult(List<GoodsCommentSubmit> submits) {
        // Runs on the UI thread after doInBackground returns, so submitComments may touch views.
        super.onPostExecute(submits);
        activity.submitComments(submits);
    }
}
