/*
 * Applies the reply to a like request to a post entity and its detail view. The result's status,
 * count and liker list are written into the entity in place, the like button and liker bar are
 * redrawn, and a LikePostEvent carries the new state to other subscribers. likeBusy is released
 * however the reply ends.
 */
package com.hk.seldeno.ui.views;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.LikeResult;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.LikePostEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;

class LikeResponseHandler extends JsonResponseHandler {
    final PostDetailView view;
    final Post.DataEntity entity;

    LikeResponseHandler(PostDetailView view, Post.DataEntity post) {
        this.view = view;
        this.entity = post;
    }

    @Override
    public void onSuccess(int statusCode, Header[] httpHeaders, byte[] response) {
        super.onSuccess(statusCode, httpHeaders, response);
        try {
            Debug.i(getLogTag(), "点赞接口返回的json -> " + ImageUtils.bytesToString(response));
            LikeResult likeResult = JsonParser.getInstance().fromJson(response, LikeResult.class);
            if (checkResult(likeResult, view.getContext())) {
                if (likeResult.data != null) {
                    // A member_islike value of 1 is read as liked everywhere below.
                    entity.member_islike = likeResult.data.status;
                    entity.theme_likecount = likeResult.data.count;
                    // The existing list is emptied and refilled rather than replaced, so any
                    // holder of that list object sees the new likers. A null list is created
                    // first. If the entity had five likers and the server returns two, the list
                    // ends with exactly those two.
                    if (entity.like != null) {
                        entity.like.clear();
                    } else {
                        entity.like = new ArrayList<>();
                    }
                    // A null or empty server list leaves the entity's list empty.
                    if (likeResult.data.like != null && !likeResult.data.like.isEmpty()) {
                        entity.like.addAll(likeResult.data.like);
                    }
                    // Both UI calls run after the entity is written, so the button receives the
                    // new count and state.
                    view.updateLikeButtonUi2(entity.theme_likecount, entity.member_islike == 1);
                    view.updateLikerBarUi2();
                    EventBus.getDefault().post(
                            new LikePostEvent(entity.theme_id, entity.member_islike == 1, entity.theme_likecount,
                                    entity.like));
                }
            }
        } catch (Exception e) {
            // Exceptions from parsing or updating are printed and swallowed. In that case no event
            // is posted and no toast is shown.
            e.printStackTrace();
        } finally {
            // The finally block clears the flag even when parsing throws.
            view.likeBusy = false;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] httpHeaders, byte[] errorResponse, java.lang.Throwable e) {
        super.onFailure(statusCode, httpHeaders, errorResponse, e);
        view.likeBusy = false;
        // The throwable may be null, so it is printed and logged only when present.
        if (e != null) {
            e.printStackTrace();
            Debug.fi(getLogTag(), e.getMessage());
        }
        CustomToast.makeTextFromRes(view.getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
    }
}
