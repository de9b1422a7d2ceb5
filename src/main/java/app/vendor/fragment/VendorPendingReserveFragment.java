/*
 * Shows the shop's pending reservations as a paged list with confirm buttons, since its adapter
 * gets type "0". Pages come from getStoreReserve for the logged-in vendor's shop id and are parsed
 * into VendorReserveItemWrapper results. It is subscribed to the default EventBus between onCreate
 * and onDestroy, and reloads when ReserveConfirmCallback posts a ReserveConfirmedEvent after a
 * successful confirm.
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

public class VendorPendingReserveFragment extends BaseListFragment2 {
    @Override
    protected SimpleResult1 fetchPage(String body) {
        return parseReserves(body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy keeps the bus from holding the fragment
        // after it is destroyed.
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
        listView.setDividerHeight(ImageUtils.dpToPx(getActivity(), 10f));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new VendorReserveAdapter("0");
    }

    @Override
    protected void requestData() {
        // No request is sent unless a vendor is logged in, because the shop id comes from that
        // login.
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            ApiRequests.getStoreReserve(LoginManager.getInstance().getShopId(), page, createHandler());
        }
    }

    protected SimpleListResult parseReserves(String body) {
        return JsonParser.getInstance().parse(body, VendorReserveItemWrapper.class);
    }

    /**
     * EventBus delivers this on the main thread because of its name, so refresh can touch the list
     * directly.
     */
    public void onEventMainThread(ReserveConfirmedEvent event) {
        Debug.i("onEventMainThread, eventReserveOrderConfirmed");
        refresh(true);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
