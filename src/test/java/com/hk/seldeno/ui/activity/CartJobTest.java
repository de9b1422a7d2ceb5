/*
 * Drives the detail and cart screens under Robolectric against the shop server. The detail screen
 * adds goods 1001 through its spec popup. The cart screen's first child row then raises the count
 * and removes the goods. After each tap the test polls cartCount, which reads the server's cart
 * through the app's own request, so every step is checked on the server as well as on screen.
 * JobSteps.logIn runs before any screen opens.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import api.ApiRequests;

/**
 * Adds a goods item to the cart from its detail screen, then raises its count and removes
 * it on the cart screen, checking the shop server stand-in's cart after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    @Test
    public void addChangeCountRemove() throws Exception {
        JobSteps.logIn();

        // the detail screen, opened as the app opens it; its add-to-cart button opens the spec popup
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.GOODS_ID_EXTRA, "1001");
        // setup() runs create, start and resume, so the presenter's goods request is already under
        // way; the next line holds until getGoodsData is non-null.
        final ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        JobSteps.waitFor(() -> detail.goodsDetailPresenter.getGoodsData() != null);
        detail.findViewById(R.id.btn_add_cart).performClick();
        // Idling the main looper runs the click's posted work, so the popup window exists before
        // getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy).performClick();
        // Waiting for exactly 1 checks that the add put a count of one on the server, not just
        // that some goods appeared.
        JobSteps.waitFor(() -> cartCount() == 1);

        // the cart screen: its "+" raises the count, its delete button removes the goods
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        final ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.lv_cart);
        JobSteps.waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Builds the row for group 0 (the first store), child 0 (its first goods) straight from
        // the adapter, with no recycled view; the same view object is tapped for both "+" and
        // delete.
        View row = adapter.getChildView(0, 0, false, null, list);
        assertFalse(cart.findViewById(R.id.fm_empty_view).isShown());
        assertFalse(cart.findViewById(R.id.ll_delete_all).isShown()); // the bottom bar deletes only in edit mode
        row.findViewById(R.id.tv_add).performClick();
        // One "+" tap moves the server count from 1 to 2.
        JobSteps.waitFor(() -> cartCount() == 2);
        JobSteps.assertNoNetworkFailure();

        row.findViewById(R.id.btn_delete).performClick();
        JobSteps.waitFor(() -> cartCount() == 0);
        // The server reaching 0 does not show that the screen has refreshed, so the empty view
        // gets its own wait.
        JobSteps.waitFor(() -> cart.findViewById(R.id.fm_empty_view).isShown());
    }

    /** The goods 1001 count in the server's cart, read by the app's own cart-list request. */
    private static int cartCount() throws Exception {
        // A one-slot array lets the anonymous handler hand its result out, since captured locals
        // must be effectively final; a null slot means no reply yet.
        final CartListEntity[] reply = new CartListEntity[1];
        ApiRequests.getNewCartList(new TypedResponseHandler<>(CartListEntity.class, new JsonResponseHandler<CartListEntity>() {
            @Override
            public void onSuccess(CartListEntity result) {
                reply[0] = result;
            }

            @Override
            public boolean onFailure(int code, String error, boolean show) {
                // Any failure reply fails the test at once instead of leaving waitFor polling a
                // slot that never fills.
                throw new AssertionError(error);
            }
        }));
        JobSteps.waitFor(() -> reply[0] != null);
        int count = 0;
        // Sums goods_num over every store and every goods line, so two lines of 1 count as 2, just
        // as one line of 2 does. Any goods other than 1001 fails the assertion, and an empty data
        // list gives 0, which is what the delete step waits for.
        for (CartListEntity.DataBean store : reply[0].data) {
            for (CartListEntity.DataBean.CartListBean goods : store.cart_list) {
                assertEquals(1001, goods.goods_id);
                count += goods.goods_num;
            }
        }
        return count;
    }
}
