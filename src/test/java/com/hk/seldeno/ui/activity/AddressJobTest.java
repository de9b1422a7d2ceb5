/*
 * Logs in through the login screen, then takes the address list through an add and a delete: it
 * starts empty, gets an address from the add screen, and loses it again through the row's delete
 * button. After each change it checks both the list's adapter and ShopServer's own list, which
 * serverAddresses fetches through the app's address request. The add screen's result is handed
 * back to the list by hand, and the main looper is idled wherever clicks are debounced or post
 * work.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.ShippingAddressList;
import com.hk.seldeno.ui.adapter.ShippingAddressListAdapter;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * Logged in, the Me tab's address list adds an address through the add screen's fields and
 * region picker, shows it, and deletes it again through the row's delete button.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void addShowAndDeleteAnAddress() throws Exception {
        ShopServer.start();
        // The login goes through the screen's own fields and button, so the session is stored the
        // way the app stores it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        JobSteps.waitFor(login::isFinishing);

        // as the Me tab starts it
        ShippingAddressListActivity list = Robolectric.buildActivity(ShippingAddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShippingAddressListActivity.class)).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.list_view);
        // The list has header or footer views, so its adapter is a HeaderViewListAdapter; the
        // wrapped adapter holds only the addresses.
        ShippingAddressListAdapter adapter = (ShippingAddressListAdapter)
                ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        // ShopServer starts with no address, and the empty view shows once the list has loaded
        // that.
        assertEquals(0, serverAddresses().size());
        JobSteps.waitFor(() -> list.findViewById(R.id.empty_view).isShown());

        // the footer's add button opens the add screen; fill it in, pick a region, save
        list.findViewById(R.id.btn_add_address).performClick();
        // The add screen is started for a result; its intent is kept to hand the result back to
        // the list.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddOrEditShippingAddressActivity add = Robolectric.buildActivity(AddOrEditShippingAddressActivity.class,
                addIntent).setup().get();
        ((EditText) add.findViewById(R.id.et_receiver_name)).setText("Li Lei");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) add.findViewById(R.id.et_address)).setText("1 Main Road");
        add.findViewById(R.id.region).performClick();
        // Confirms the region picker dialog as it opened, which fills in the region field.
        JobSteps.inDialog(R.id.btn_myinfo_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the buttons are debounced until the next frame
        // With every field and the region set, save must now be enabled.
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
        add.findViewById(R.id.btn_save).performClick();
        JobSteps.waitFor(add::isFinishing);
        // Handing the add screen's result back is what makes the list show the new address.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, adapter.getCount());
        assertFalse(list.findViewById(R.id.empty_view).isShown());
        assertEquals("Li Lei", adapter.getAddress(0).true_name);
        List<Address> saved = serverAddresses();
        assertEquals(1, saved.size());
        // The row in the list is the very address ShopServer saved, matched by id.
        assertEquals(adapter.getAddress(0).address_id, saved.get(0).address_id);
        // The only address is stored as the default.
        assertEquals(1, saved.get(0).is_default);

        // the row's delete button asks first; confirming deletes it on the server and in the list
        View row = listView.getChildAt(listView.getHeaderViewsCount());
        row.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the delete confirmation; its right button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_right_btn).performClick();
        // The row goes only after the delete reply, so wait for the adapter to empty.
        JobSteps.waitFor(() -> adapter.getCount() == 0);
        assertEquals(0, serverAddresses().size());
    }

    /** The stand-in's answer to address_list, or null if it has not answered within 10 s. */
    private static List<Address> serverAddresses() throws Exception {
        // Holds the address list on success or the error text on failure, so the wait ends either
        // way; an error text then fails the cast to List.
        final Object[] reply = new Object[1];
        ApiRequests.getAddressList(new TypedResponseHandler<>(ShippingAddressList.class,
                new JsonResponseHandler<ShippingAddressList>() {
                    @Override
                    public void onSuccess(ShippingAddressList result) {
                        reply[0] = result.data.address_list;
                    }

                    @Override
                    public boolean onFailure(int code, String error, boolean show) {
                        reply[0] = error;
                        return true;
                    }
                }));
        JobSteps.waitFor(() -> reply[0] != null);
        @SuppressWarnings("unchecked")
        List<Address> addresses = (List<Address>) reply[0];
        return addresses;
    }
}
