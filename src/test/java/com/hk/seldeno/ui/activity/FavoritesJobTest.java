package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 18: favourites a product on its detail screen and follows a shop on its page (the follow
 * button shows the new state), finds both in My favourites' goods and shops tabs, then
 * un-favourites the product, which leaves the goods tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {

    @Test
    public void favouriteFollowListAndRemove() throws Exception {
        JobSteps.logIn();
        ProductDetailActivity detail = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("goodsId", "2001"));
        JobSteps.waitFor(() -> detail.goodsDetailPresenter.getGoodsData() != null);
        detail.findViewById(R.id.btn_favorite).performClick();
        JobSteps.waitFor(() -> goodsRows(favorites()) == 1);

        Activity shop = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MallShopActivity.class).putExtra("store_id", "2"));
        TextView follow = (TextView) shop.findViewById(R.id.tv_focus_store);
        JobSteps.waitFor(() -> ((TextView) shop.findViewById(R.id.tv_store_name)).getText().length() > 0);
        String before = follow.getText().toString();
        follow.performClick();
        JobSteps.waitFor(() -> !before.equals(follow.getText().toString()));

        // My favourites, as the Me tab opens it: the goods tab and the shops tab
        MyFavoritesListActivity list = favorites();
        assertEquals(1, goodsRows(list));
        ListView shops = list(list, 1);
        JobSteps.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() - shops.getHeaderViewsCount() >= 1);
        TextView shopName = (TextView) shops.getAdapter().getView(shops.getHeaderViewsCount(), null, shops).findViewById(R.id.vendor_name);
        assertEquals("Canal Outfitters", shopName.getText().toString());

        // the heart again: un-favourited, the goods tab is empty
        detail.findViewById(R.id.btn_favorite).performClick();
        JobSteps.waitFor(() -> goodsRows(favorites()) == 0);
    }

    private static MyFavoritesListActivity favorites() throws Exception {
        MyFavoritesListActivity list = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MyFavoritesListActivity.class));
        JobSteps.waitFor(() -> list(list, 0) != null && list(list, 0).getAdapter() != null);
        return list;
    }

    private static int goodsRows(MyFavoritesListActivity list) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        JobSteps.waitFor(() -> System.currentTimeMillis() > end);
        ListView goods = list(list, 0);
        return goods.getAdapter().getCount() - goods.getHeaderViewsCount() - goods.getFooterViewsCount();
    }

    private static ListView list(MyFavoritesListActivity list, int page) {
        Fragment f = list.fragments[page];
        return f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.list_view);
    }
}
