/*
 * Loads withdrawal application records one page at a time through the pull-list base class.
 * requestData sends the current page and keyword, and parseResult turns the reply into
 * WithDrawListInfo. hasData and getListData then read that object's data list.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.ui.adapter.WithDrawListAdapter;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

import java.util.List;

/**
 * 申请提现记录列表分页加载
 */
public class WithdrawListFragment extends BasePullListFragment {

    private WithDrawListAdapter adapter;
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_list_transparent, container, false);
    }

    @Override
    protected BaseAdapter buildAdapter() {
        adapter = new WithDrawListAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void requestData() {
        ApiRequests.getCashApplyList(getHandler(), page, keyword);
    }

    @Override
    protected boolean hasData(SimpleResult1 result) {

        WithDrawListInfo info = (WithDrawListInfo) result;
        // A missing reply, a missing list and an empty list all count as no data.
        return info != null && info.data != null && !info.data.isEmpty();
    }

    @Override
    protected List<?> getListData(SimpleResult1 result) {
        // Assumes the result came from parseResult, so it is a WithDrawListInfo.
        WithDrawListInfo info = (WithDrawListInfo) result;
        return info.data;
    }

    @Override
    protected SimpleResult1 parseResult(String content) {
        return JsonParser.getInstance().parse(content, WithDrawListInfo.class);
    }

    public void setKeyword(String keyword){
        // Clears the shown rows and restarts at page 1 before requesting, so rows for the old
        // keyword are not mixed with the new ones. The adapter must already exist.
        adapter.clearData();
        page = 1;
        this.keyword = keyword;
        ApiRequests.getCashApplyList(getHandler(), page, this.keyword);
    }
}
