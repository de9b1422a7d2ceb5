/*
 * Drives the main screen's home tab through HomeFragment's own fields (banner, categoryAdapter,
 * listView, footerView, listAdapters), so the code sits in the fragment's package. Each tap is
 * followed by nextScreen, which pops started intents off the main activity's shadow; every call
 * consumes one, so checks must follow their taps in order. A city change runs from the
 * locate-failed dialog to CityListActivity, whose result is delivered back through main with
 * receiveResult. After each UI step the main looper is idled by hand. pull and waitWhileScrolling
 * drive the pull-to-refresh frame, whose header moves by a Scroller.
 */
package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.CityListActivity;
import com.hk.seldeno.ui.activity.LifeFeeActicity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MobileRechargeActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.activity.TakeCouponActivity;
import com.hk.seldeno.ui.activity.WebActivity;
import com.hk.seldeno.ui.activity.YearBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The home tab of the main screen: each banner opens its screen through the promotion
 * navigator, the category grid opens the top-up, the bills, coupons and a class's stores, and
 * choosing another city on the city list reloads the home data for it (an empty choice is
 * ignored), as a district of it does; a class with no store in the city shows the empty list's
 * text. The stores tab pulled down by a finger after the change, and the home list's
 * footer, reached by scrolling the home to its end, to the nearby list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** The GPS alert still open when the user leaves the app and comes back shows once, not twice. */
    @Test
    public void gpsAlertOnceAfterComingBack() throws Exception {
        // The server is started before the activity so the home requests have somewhere to go.
        ShopServer.start();
        JobSteps.bindDownloadService();
        // setup creates, starts and resumes; the pause, stop, start and resume that follow model
        // leaving the app and coming back while the alert is up.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().start().resume();
        // Idling runs the work posted by the second resume, where a duplicate alert would appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Dialogs are matched by a btn_close view, so other dialogs showing at the same time are
        // not counted.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btn_close) != null).count());
    }

    @Test
    public void bannersGridAndCity() throws Exception {
        ShopServer.start();
        // Tab fragments are looked up by the tag "tab:" plus their index, here and for the stores
        // tab below.
        MainActivity main = JobSteps.openMain(0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab:0");
        // Four banners and five category cells; waiting for both means both replies have been
        // handled.
        JobSteps.waitFor(() -> home.banner.getItems().size() == 4 && home.categoryAdapter.getCount() == 5);
        TextView city = (TextView) home.getView().findViewById(R.id.search_city_txt);
        assertEquals("宁德市", city.getText().toString());
        // name returns "" until the grid has the row, so matches fails and waitFor keeps polling;
        // either goods may come first.
        JobSteps.waitFor(() -> name(grid(home), 0).matches("Fish ball.*|Dried shrimp.*"));

        // the banners, in the seeded order: an o2o goods, year buy, an o2o store, a web page
        Class<?>[] targets = {ActivityDetailsActivity.class, YearBuyActivity.class, ShopDetailsActivity.class, WebActivity.class};
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) home.banner.findViewById(R.id.banner_viewpager_pager);
        for (int i = 0; i < targets.length; i++) {
            // Passing false moves the pager without animation, and the idle lays out the page so
            // the image tagged with position i exists.
            pager.setCurrentItem(i, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The image is found by its position tag rather than by child index, so the match does
            // not depend on which pages the pager keeps as children.
            bannerImage(pager, i).performClick();
            // nextScreen consumes the started intent, so each banner is checked against its own
            // screen only.
            assertEquals(targets[i].getName(), nextScreen(main));
        }

        // the grid: phone top-up (type 2), utility bills (type 3) and the coupon entry that takes the fifth cell
        tapGrid(home, 2);
        // Each tapGrid waits 1.1 s before tapping, so every grid check takes over a second.
        assertEquals(MobileRechargeActivity.class.getName(), nextScreen(main));
        tapGrid(home, 3);
        assertEquals(LifeFeeActicity.class.getName(), nextScreen(main));
        tapGrid(home, 4);
        assertEquals(TakeCouponActivity.class.getName(), nextScreen(main));
        // the Clothing cell: the city has no such store, and the list says so
        tapGrid(home, 1);
        // openNext builds the screen the Clothing cell started; nearby then reads its list
        // fragment.
        TextView none = (TextView) nearby(JobSteps.openNext(main)).getView().findViewById(R.id.empty_text);
        // Polling until the empty text is shown means the empty reply has been handled before the
        // text is read.
        JobSteps.waitFor(none::isShown);
        assertEquals("附近暂无商家", none.getText().toString());
        // the stores tab, left open on the city's one store
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_bottom_tab_container);
        tabs.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NearbyFragment stores = (NearbyFragment) main.getSupportFragmentManager().findFragmentByTag("tab:1");
        // storeAdapter stays null until the tab has loaded once, hence the null check before the
        // count.
        JobSteps.waitFor(() -> stores.storeAdapter != null && stores.storeAdapter.getCount() == 1);
        // Switching back to tab 0 keeps the stores fragment, which the pull further down acts on.
        tabs.getChildAt(0).performClick();

        // the city: "choose a city" on the locate-failed dialog opens the city list
        com.hk.seldeno.ui.dialog.CommonDialog dialog = (com.hk.seldeno.ui.dialog.CommonDialog)
                main.getSupportFragmentManager().findFragmentByTag("locateFailedDialog");
        // The dialog's right button starts the city list; its intent is kept so the result can
        // later be delivered for it.
        dialog.getDialog().findViewById(R.id.dialog_right_btn).performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        CityListActivity cities = JobSteps.open(toCities);
        ListView list = (ListView) cities.findViewById(R.id.city_list);
        // Starting at the header count skips the header rows, whose items are not CityItem.
        int row = list.getHeaderViewsCount();
        // Scans forward to the CityItem whose getSecond is "Suzhou"; if none exists, the index
        // runs past the end and the lookup throws.
        while (!"Suzhou".equals(((com.hk.seldeno.city.CityItem) list.getItemAtPosition(row)).getSecond())) {
            row++;
        }
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The city list finishes with result code 1008, which both deliveries below reuse.
        assertEquals(1008, shadowOf(cities).getResultCode());

        // an empty choice changes nothing
        home.onActivityResult(HomeFragment.REQUEST_CITY_LIST, 1008, new Intent().putExtra(HomeFragment.CITY_NAME_EXTRA, ""));
        assertEquals("宁德市", city.getText().toString());
        // receiveResult delivers the city list's own result intent through the main activity, as a
        // real return would.
        shadowOf(main).receiveResult(toCities, 1008, shadowOf(cities).getResultIntent());
        assertEquals("Suzhou", city.getText().toString());
        // today's goods of Suzhou replace those of the other city
        JobSteps.waitFor(() -> name(grid(home), 0).matches("Biluochun.*|Jasmine.*|Linen.*"));

        // the open stores tab, pulled down by a finger (locating, as the user allows), shows the new city's two stores
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tabs.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The gesture goes to the pull-to-refresh frame, not the list, because the frame is what
        // handles the drag.
        pull(stores.getView().findViewById(R.id.load_more_list_view_ptr_frame));
        // the header shows while the stores load, and goes back up once they are in
        waitWhileScrolling(() -> stores.storeAdapter.getCount() == 2 && stores.listView.getTop() == 0);
        // Compared as sets, so the two stores may arrive in either order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Lakeside Tea House", "Canal Outfitters")),
                new java.util.HashSet<>(java.util.Arrays.asList(storeName(stores, 0), storeName(stores, 1))));
        tabs.getChildAt(0).performClick();
        // the Food cell opens the city's stores of that class only, the list's footer (a row to tap) all of them
        tapGrid(home, 0);
        // openNext builds the nearby screen the Food cell started; nearbyCount waits until it has
        // stores.
        assertEquals(1, nearbyCount(JobSteps.openNext(main)));
        // the whole home scrolls as one list: at its end the footer shows whole on the screen
        home.listView.setSelection(home.listView.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen; an equal,
        // positive height means the footer is not clipped.
        assertTrue(home.footerView.getGlobalVisibleRect(shown) && shown.height() == home.footerView.getHeight() && shown.height() > 0);
        home.footerView.performClick();
        assertEquals(2, nearbyCount(JobSteps.openNext(main)));

        // a district of the city: today's goods and the guessed ones are its store's two
        home.getView().findViewById(R.id.search_city).performClick();
        // The city button opens a district popup; the application's latest popup window is that
        // one.
        ViewGroup districts = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.area_of_province);
        // Districts are found by their view tag, here "Gusu".
        districts.findViewWithTag("Gusu").performClick();
        // A count of two in both lists means the district's one store supplies both goods.
        JobSteps.waitFor(() -> grid(home).getAdapter().getCount() == 2 && home.listAdapters.getCount() == 2);
    }

    /** The stores the nearby list screen shows once loaded. */
    private static int nearbyCount(android.app.Activity nearby) throws Exception {
        // Waits for a non-empty adapter, so a screen that never loads a store times out instead of
        // returning 0.
        NearbyFragment list = nearby(nearby);
        JobSteps.waitFor(() -> list.storeAdapter != null && list.storeAdapter.getCount() > 0);
        return list.storeAdapter.getCount();
    }

    /** The store list of the nearby list screen. */
    private static NearbyFragment nearby(android.app.Activity nearby) {
        // The nearby list screen holds its fragment by container id, not by tag.
        return (NearbyFragment) ((android.support.v4.app.FragmentActivity) nearby).getSupportFragmentManager()
                .findFragmentById(R.id.nearby_listactivity);
    }

    /** The name on the store list's row. */
    private static String storeName(NearbyFragment stores, int position) {
        // getView with a null convert view inflates a fresh row for the position.
        return ((TextView) stores.storeAdapter.getView(position, null, stores.listView).findViewById(R.id.store_name)).getText().toString();
    }

    /** A finger's pull down the frame: pressed near its top, moved 450px down in steps, let go. */
    private static void pull(View frame) {
        // Every event shares t as its down time, as one gesture requires, while the event times
        // grow with y.
        long t = android.os.SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves at y = 60, 110 … 460: nine 50-px steps, ending 450 px below the press at y = 10.
        for (int y = 60; y <= 460; y += 50) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The release comes at the last move's point, 500 ms after the press.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 460, 0));
    }

    /**
     * As JobSteps.waitFor (and until the looper has nothing due), but one message at a time while the
     * clock moves on 16ms a step, as a device's does: the frame scrolls its header by a Scroller that
     * re-posts itself until its time is up, which never ends in one looper run on Robolectric's
     * standing clock.
     */
    private static void waitWhileScrolling(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        // The loop is bounded by ten seconds of wall time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        // The condition and an idle looper are both required, because the stores can be in while
        // the header is still moving.
        while (!(condition.call() && looper.isIdle()) && System.currentTimeMillis() < end) {
            // Under Robolectric, SystemClock.sleep advances the looper's clock by 16 ms, so the
            // Scroller's next posted frame falls due.
            android.os.SystemClock.sleep(16);
            // runOneTask runs a single message, letting the scroll advance one frame per 16 ms
            // step.
            looper.runOneTask();
        }
        // The condition is checked again after the loop, so running out of time fails with "timed
        // out".
        assertTrue("timed out", condition.call() && looper.isIdle());
    }

    /** The next screen the main screen started, past the system's permission screen. */
    private static String nextScreen(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents with no component, such as the permission request, are skipped; the loop ends
        // with null once nothing else was started.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Returns the shown banner image whose R.id.position tag matches position, or throws
     * AssertionError when that page is not among the pager's children.
     */
    private static View bannerImage(ViewGroup banner, int position) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            View image = banner.getChildAt(i).findViewById(R.id.image);
            // Integer.valueOf(position).equals matches only an Integer tag of the same value; a
            // missing tag or one of another type never matches.
            if (image != null && Integer.valueOf(position).equals(image.getTag(R.id.position))) {
                return image;
            }
        }
        throw new AssertionError("banner " + position + " not shown");
    }

    private static void tapGrid(HomeFragment home, int position) throws Exception {
        AdapterView<?> grid = (AdapterView<?>) home.getView().findViewById(R.id.home_category_grid);
        // getView with null builds the cell passed to performItemClick; it need not be the cell on
        // screen.
        View cell = grid.getAdapter().getView(position, null, grid);
        Thread.sleep(1100); // the grid lets one tap through a second, as a user taps
        grid.performItemClick(cell, position, position);
        // Idling for two seconds moves the clock so the started screen and any delayed posts run
        // before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /**
     * hot_product_grid is the grid of today's goods whose names name() reads.
     */
    private static AdapterView<?> grid(HomeFragment home) {
        return (AdapterView<?>) home.getView().findViewById(R.id.hot_product_grid);
    }

    private static String name(AdapterView<?> grid, int position) {
        // Returns "" while the adapter is missing or too short, so callers can poll without a null
        // or index error.
        if (grid.getAdapter() == null || grid.getAdapter().getCount() <= position) {
            return "";
        }
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.hot_pro_text)).getText().toString();
    }
}
