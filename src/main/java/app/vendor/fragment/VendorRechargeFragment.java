/*
 * Shows a paged list of recharge log entries for the logged-in vendor's shop. requestData calls
 * getStoreInterLog with the shop id and current page only while a vendor is logged in, fetchPage
 * parses the body into VendorRechargeWrapper results, and VendorRechargeListAdapter renders them
 * with a thin general_item_divider between rows.
 */
package app.vendor.fragment;

import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorRechargeWrapper;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.VendorRechargeListAdapter;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

public class VendorRechargeFragment extends BaseListFragment2 {
    @Override
    protected SimpleResult1 fetchPage(String body) {
        return parseRecharges(body);
    }

    /**
     * Factory with no arguments; the fragment reads no arguments, so a plain constructor call
     * suffices.
     */
    public static Fragment newInstance() {
        return new VendorRechargeFragment();
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void configureDivider() {
        super.configureDivider();
        // The height is given in dp and converted to pixels for the device's density.
        listView.setDividerHeight(ImageUtils.dpToPx(getActivity(), 0.5f));
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new VendorRechargeListAdapter();
    }

    @Override
    protected void requestData() {
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            ApiRequests.getStoreInterLog(LoginManager.getInstance().getShopId(), page,
                    createHandler());
        }
    }

    protected SimpleListResult parseRecharges(String body) {
        return JsonParser.getInstance().parse(body, VendorRechargeWrapper.class);
    }
}
