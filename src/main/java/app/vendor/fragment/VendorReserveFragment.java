/*
 * Shows the shop's confirmed reservations as a paged list, fetched with getSureReserve for the
 * logged-in vendor's shop id and parsed into VendorReserveItemWrapper results. Its adapter gets
 * type "1", so rows have no confirm button. It listens on the default EventBus from onCreate to
 * onDestroy and reloads on each ReserveConfirmedEvent, so a confirmation made in the pending list
 * also shows here while both fragments exist.
 */
package app.vendor.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import app.vendor.adapter.VendorReserveAdapter;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorReserveItemWrapper;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

import event.ReserveConfirmedEvent;

import de.greenrobot.event.EventBus;

import com.hk.seldeno.login.LoginManager;

public class VendorReserveFragment extends BaseListFragment2 {
    @Override
    protected SimpleResult1 fetchPage(String body) {
        return parseReserves(body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void configureDivider() {
        super.configureDivider();
        // Rows are separated by a 10 dp gap, the same as in the pending reserve list.
        listView.setDividerHeight(ImageUtils.dpToPx(getActivity(), 10f));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new VendorReserveAdapter("1");
    }

    @Override
    protected void requestData() {
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            // No request is sent unless a vendor is logged in, because the shop id comes from that
            // login.
            ApiRequests.getSureReserve(LoginManager.getInstance().getShopId(), page, createHandler());
        }
    }

    protected SimpleListResult parseReserves(String body) {
        return JsonParser.getInstance().parse(body, VendorReserveItemWrapper.class);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    /**
     * Runs on the main thread by EventBus naming; refresh(true) reloads the list after any
     * successful confirmation.
     */
    public void onEventMainThread(ReserveConfirmedEvent event) {
        Debug.i("");
        refresh(true);
    }
}
