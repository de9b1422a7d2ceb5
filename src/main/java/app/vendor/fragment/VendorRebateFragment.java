/*
 * Shows a paged list of rebate detail entries for the logged-in vendor's shop. requestData calls
 * getStoreInterDetail with the shop id and current page only while a vendor is logged in,
 * fetchPage parses the body into VendorRebateItemWrapper results, and VendorRebateListAdapter
 * renders them with a thin general_item_divider between rows.
 */
package app.vendor.fragment;

import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorRebateItemWrapper;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.VendorRebateListAdapter;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

public class VendorRebateFragment extends BaseListFragment2 {
    @Override
    protected SimpleResult1 fetchPage(String body) {
        return parseRebates(body);
    }

    /**
     * Factory with no arguments; the fragment reads no arguments, so a plain constructor call
     * suffices.
     */
    public static Fragment newInstance() {
        return new VendorRebateFragment();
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
        return new VendorRebateListAdapter();
    }

    @Override
    protected void requestData() {
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            ApiRequests.getStoreInterDetail(LoginManager.getInstance().getShopId(), page,
                    createHandler());
        }
    }

    protected SimpleListResult parseRebates(String body) {
        return JsonParser.getInstance().parse(body, VendorRebateItemWrapper.class);
    }
}
