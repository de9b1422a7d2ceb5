/*
 * Paged list of payment (predeposit) records, built on BasePullListFragment's request, parse and
 * list hooks. The is_vendor argument, read when the view is created, picks both the endpoint and
 * the JSON model. Vendor pages come from getSellerPredepositList as VendorPaymentDetailInfo. Other
 * pages come from getPredepositChanges, filtered by keyword, as PaymentDetailInfo. The same flag
 * steers hasData and getListData, so their casts match the type parseResult produced.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PaymentDetailInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorPaymentDetailInfo;
import com.hk.seldeno.ui.adapter.PaymentDetailAdapter;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

import java.util.List;

public class PaymentDetailListFragment extends BasePullListFragment {

    private boolean isVendor;

    private PaymentDetailAdapter adapter;

    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing key reads as false, which selects the non-vendor path.
        isVendor = args.getBoolean("is_vendor");
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_list_transparent, container, false);
    }

    @Override
    protected BaseAdapter buildAdapter() {
        adapter = new PaymentDetailAdapter(getActivity(), isVendor);
        return adapter;
    }

    @Override
    protected void requestData() {
        // page is the base class's counter. Only the non-vendor request sends the keyword.
        if (isVendor) {
            ApiRequests.getSellerPredepositList(getResponseHandler(), page);
        } else {
            ApiRequests.getPredepositChanges(getResponseHandler(), page, keyword);
        }
    }

    /**
     * Returns false for a null result or for a null or empty list at any level, so the base can
     * treat the page as empty.
     */
    @Override
    protected boolean hasData(SimpleResult1 json) {
        if (isVendor) {
            VendorPaymentDetailInfo detailList = (VendorPaymentDetailInfo) json;
            if (detailList == null || detailList.data == null || detailList.data.datas == null
                    || detailList.data.datas.isEmpty()) {
                return false;
            }
        } else {
            PaymentDetailInfo detailList = (PaymentDetailInfo) json;
            if (detailList == null || detailList.data == null || detailList.data.datas == null
                    || detailList.data.datas.predeposit_list == null
                    || detailList.data.datas.predeposit_list.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected List<?> getListData(SimpleResult1 json) {
        if (isVendor) {
            // Dereferences the chain without null checks, so it relies on hasData having returned
            // true for the same json.
            return ((VendorPaymentDetailInfo) json).data.datas;
        }
        return ((PaymentDetailInfo) json).data.datas.predeposit_list;
    }

    @Override
    protected SimpleResult1 parseResult(String json) {
        return JsonParser.getInstance().fromJson(json, isVendor ? VendorPaymentDetailInfo.class : PaymentDetailInfo.class);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Starts a new keyword query: it clears the shown rows, resets to page 1 and stores the key so
     * later pages reuse it. It calls getPredepositChanges directly rather than going through
     * requestData.
     */
    public void search(String key) {
        adapter.clearData();
        page = 1;
        setKeyword(key);
        ApiRequests.getPredepositChanges(getResponseHandler(), page, key);
    }
}
