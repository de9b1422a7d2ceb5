package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.StoreGoodsFragment;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * Job 9: opens a nearby store's page with the Intent the nearby list builds (the store id as a
 * String) and checks the store name and its goods list against the shop server stand-in's seed,
 * then opens the store's comments from its rating area (their rows, no empty view).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsJobTest {

    @Test
    public void storePageShowsNameAndGoods() throws Exception {
        ShopServer.start();
        LoginManager.getInstance().logout();
        // what the launcher start (SplashActivity, once permissions are granted) sets up first
        ImageUtils.init();

        // as NearbyFragment.openShopDetails builds it for the tapped store row
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        in.putExtra(ShopDetailsActivity.STORE_ID_KEY, 1 + "");
        final ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, in).setup().get();

        final TextView name = (TextView) shop.findViewById(R.id.item_store_name);
        JobSteps.waitFor(() -> "Lakeside Tea House".equals(name.getText().toString()));

        // the goods tab: its list shows the store's two goods (plus the fragment's filler row)
        JobSteps.waitFor(() -> goodsList(shop) != null && goodsList(shop).getAdapter() != null
                && goodsList(shop).getAdapter().getCount() > 0);
        ListView list = goodsList(shop);
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("Biluochun green tea 250g", ((TextView) row.findViewById(R.id.hot_pro_text)).getText().toString());
        row = adapter.getView(1, null, list);
        assertEquals("Jasmine tea 100g", ((TextView) row.findViewById(R.id.hot_pro_text)).getText().toString());

        // the store's rating area opens its comments, with the seeded two
        shop.findViewById(R.id.store_info_area).performClick();
        LocalShopCommentsListActivity comments = com.hk.seldeno.JobSteps.openNext(shop);
        JobSteps.waitFor(() -> AppointmentJobTest.shows(comments.getWindow().getDecorView(), "Fresh tea and a quiet room by the water."));
        assertTrue(AppointmentJobTest.shows(comments.getWindow().getDecorView(), "Jasmine tea smells lovely."));
        // with its rows in, the list's empty view is gone
        assertEquals(View.GONE, comments.findViewById(R.id.empty_view).getVisibility());
    }

    private static ListView goodsList(ShopDetailsActivity shop) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreGoodsFragment && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        return null;
    }
}
