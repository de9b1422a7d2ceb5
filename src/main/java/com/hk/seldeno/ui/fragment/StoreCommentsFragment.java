/*
 * Lists paged comments for one store id on top of BaseListFragment2. onCreate reads the id from
 * the arguments, and loadData requests the current page with a StoreCommentsCallback. That
 * callback converts the results through toCommentItems, adds them through addItems and advances
 * page. When the host is a LocalAllCommentsListActivity, the fragment keeps a typed reference to
 * it so the callback can update the average star.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.LocalAllCommentsListItem;
import com.hk.seldeno.entity.LocalCommentItem;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.activity.LocalAllCommentsListActivity;
import com.hk.seldeno.ui.adapter.LocalCommentAdapter;
import com.hk.seldeno.utils.JsonResponseHandler;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

public class StoreCommentsFragment extends BaseListFragment2 {
    /**
     * Argument key under which callers pass the store id; onCreate reads it back.
     */
    public static final String STORE_ID_KEY = "store_id";
    LocalCommentAdapter adapter;
    private String storeId;
    /**
     * Typed host reference, set in onAttach; it stays null when the host is any other activity
     * type.
     */
    LocalAllCommentsListActivity activity;

    @Override
    protected SimpleResult1 parseResponse(String response) {
        return parseList(response);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LocalAllCommentsListActivity) {
            this.activity = (LocalAllCommentsListActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // Without arguments storeId stays null and is sent as null in the request.
            storeId = args.getString(STORE_ID_KEY);
        }
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new LocalCommentAdapter();
        return adapter;
    }

    @Override
    protected void loadData() {
        // page belongs to the base class; StoreCommentsCallback increments it after each accepted
        // non-empty page.
        ApiRequests.getEvaluateStoreList(storeId, page, createCallback());
    }

    @Override
    protected JsonResponseHandler createCallback() {
        return new StoreCommentsCallback(this);
    }

    protected SimpleListResult parseList(String json) {
        return null;
    }

    /**
     * Builds a new LocalCommentItem for each entry of the evaluate list, copying the geval_
     * fields, images and postal, and keeps the entries in the same order. For example, a page with
     * three entries gives a three-element list. When data is null or the list is empty it returns
     * null rather than an empty list.
     */
    List<LocalCommentItem> toCommentItems(LocalAllCommentsListItem commentItem) {
        List<LocalCommentItem> comments = null;
        if (commentItem.getData() != null && commentItem.getData().getEvaluate_list().size() > 0) {
            comments = new ArrayList<>();
            for (int i = 0; i < commentItem.getData().getEvaluate_list().size(); i++) {
                LocalCommentItem comment = commentItem.getData().getEvaluate_list().get(i);
                LocalCommentItem commentItem01 = new LocalCommentItem();
                commentItem01.setGeval_frommemberavara(comment.getGeval_frommemberavara());
                commentItem01.setGeval_frommembername(comment.getGeval_frommembername());
                commentItem01.setGeval_frommemberavara(comment.getGeval_frommemberavara());

                commentItem01.setGeval_scores(comment.getGeval_scores());
                commentItem01.setGeval_addtime(comment.getGeval_addtime());
                commentItem01.setGeval_content(comment.getGeval_content());
                commentItem01.setGeval_isanonymous(comment.getGeval_isanonymous());
                commentItem01.setImages(comment.getImages());
                commentItem01.setPostal(comment.getPostal());
                comments.add(commentItem01);
            }

        }
        return comments;
    }
}
