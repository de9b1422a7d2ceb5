package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.city.CityItem;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.fragment.StoreGoodsFragment;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * With Suzhou chosen as the home's city, the stores tab lists its stores, each row with its
 * comment count; tapping Lakeside Tea House's row opens its page, whose store name and goods list (a goods' comment count)
 * are checked against the shop server stand-in's seed, then the store's comments open from its
 * rating area (their rows, their average score, no empty view).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsJobTest {

    @Test
    public void storePageShowsNameAndGoods() throws Exception {
        ShopServer.start();
        LoginManager.getInstance().logout();
        // what the launcher start (SplashActivity, once permissions are granted) sets up first
        ImageUtils.init();

        // the home's city: "choose a city" on the locate-failed dialog opens the city list, Suzhou is picked
        MainActivity main = JobSteps.openMain(0);
        ((CommonDialog) main.getSupportFragmentManager().findFragmentByTag("locateFailedDialog"))
                .getDialog().findViewById(R.id.dialog_right_btn).performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        CityListActivity cities = JobSteps.open(toCities);
        ListView cityList = (ListView) cities.findViewById(R.id.city_list);
        // The walk starts after the header rows and stops at the first item whose second field is
        // "Suzhou".
        int city = cityList.getHeaderViewsCount();
        while (!"Suzhou".equals(((CityItem) cityList.getItemAtPosition(city)).getSecond())) {
            city++;
        }
        // The row view comes from the adapter because performItemClick needs one, and the click
        // makes the city list set the result read next.
        cityList.performItemClick(cityList.getAdapter().getView(city, null, cityList), city, city);
        // Robolectric does not pass the city list's result back to main, so it is delivered by
        // hand with the same intent that started the list.
        shadowOf(main).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        // the stores tab lists the city's two stores; the tea house's row counts its two comments
        ((ViewGroup) main.findViewById(R.id.main_bottom_tab_container)).getChildAt(1).performClick();
        // Idling lets the tab switch attach the fragment tagged "tab:1" before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView stores = (ListView) main.getSupportFragmentManager().findFragmentByTag("tab:1").getView().findViewById(R.id.list_view);
        // Headers and footers are subtracted, so the count is only the store rows, and it must be
        // 2.
        JobSteps.waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getCount() - stores.getHeaderViewsCount() - stores.getFooterViewsCount() == 2);
        int store = stores.getHeaderViewsCount();
        // The walk starts after the headers and stops at the tea house's row.
        while (!"Lakeside Tea House".equals(((StoreItem.DataEntity) stores.getItemAtPosition(store)).store_name)) {
            store++;
        }
        View storeRow = stores.getAdapter().getView(store, null, stores);
        // The row's evaluate_count text must be exactly "2条评价", which carries the count 2.
        assertEquals("2条评价", ((TextView) storeRow.findViewById(R.id.evaluate_count)).getText().toString());
        stores.performItemClick(storeRow, store, store);
        // Clicking the row starts ShopDetailsActivity, which is picked up from the main screen's
        // started record.
        final ShopDetailsActivity shop = JobSteps.openNext(main);

        final TextView name = (TextView) shop.findViewById(R.id.item_store_name);
        JobSteps.waitFor(() -> "Lakeside Tea House".equals(name.getText().toString()));

        // the goods tab: its list shows the store's two goods (plus the fragment's filler row)
        JobSteps.waitFor(() -> goodsList(shop) != null && goodsList(shop).getAdapter() != null
                && goodsList(shop).getAdapter().getCount() > 0);
        ListView list = goodsList(shop);
        ListAdapter adapter = list.getAdapter();
        // Three rows: positions 0 and 1 are the two goods checked below, and the last is the
        // filler.
        assertEquals(3, adapter.getCount());
        // the store's mall flag is off, so its page has only the goods and description tabs
        assertEquals(2, ((ViewPager) shop.findViewById(R.id.pager)).getAdapter().getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("Biluochun green tea 250g", ((TextView) row.findViewById(R.id.hot_pro_text)).getText().toString());
        // The first goods must show a comment count of 1 in its item_evaluate_count text.
        assertEquals("1条评价", ((TextView) row.findViewById(R.id.item_evaluate_count)).getText().toString());
        row = adapter.getView(1, null, list);
        assertEquals("Jasmine tea 100g", ((TextView) row.findViewById(R.id.hot_pro_text)).getText().toString());

        // the store's rating area opens its comments, with the seeded two
        shop.findViewById(R.id.store_info_area).performClick();
        // The rating area's click starts the comments screen, which is taken from the store page's
        // started record.
        LocalShopCommentsListActivity comments = com.hk.seldeno.JobSteps.openNext(shop);
        // The wait is on the first seeded comment's text; the second is then checked at once on
        // the same window.
        JobSteps.waitFor(() -> AppointmentJobTest.shows(comments.getWindow().getDecorView(), "Fresh tea and a quiet room by the water."));
        assertTrue(AppointmentJobTest.shows(comments.getWindow().getDecorView(), "Jasmine tea smells lovely."));
        // the header's score is the average of the comments' 5 and 4 stars
        assertEquals("4.5", ((TextView) comments.findViewById(R.id.local_average_num)).getText().toString());
        // with its rows in, the list's empty view is gone
        assertEquals(View.GONE, comments.findViewById(R.id.empty_view).getVisibility());
    }

    /**
     * Returns the list of the first StoreGoodsFragment that already has a view, or null while none
     * does, which the wait in the test treats as not ready.
     */
    private static ListView goodsList(ShopDetailsActivity shop) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreGoodsFragment && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        return null;
    }
}
