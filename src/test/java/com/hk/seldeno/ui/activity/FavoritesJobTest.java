package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourites a product on its detail screen, follows a shop on its page (the follow
 * button shows the new state, its header stays in the page) and favourites a deal on its detail
 * screen, finds each in My favourites' goods, shops and activities tabs, then removes each by its
 * row's 取消收藏, which leaves every tab empty.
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
        JobSteps.waitFor(() -> rows(list(favorites(), 0)) == 1);

        Activity shop = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MallShopActivity.class).putExtra("store_id", "2"));
        TextView follow = (TextView) shop.findViewById(R.id.tv_focus_store);
        JobSteps.waitFor(() -> ((TextView) shop.findViewById(R.id.tv_store_name)).getText().length() > 0);
        String before = follow.getText().toString();
        follow.performClick();
        JobSteps.waitFor(() -> !before.equals(follow.getText().toString()));
        assertTrue("the shop's header left the page", follow.isAttachedToWindow());
        // the goods come in the default sort, the comprehensive one, and its tab is marked; a tap on new products marks that tab
        JobSteps.waitForReplies();
        TextView comprehensive = (TextView) shop.findViewById(R.id.tv_comprehensive);
        assertEquals(shop.getResources().getColor(R.color.general_text_red), comprehensive.getCurrentTextColor());
        shop.findViewById(R.id.tv_new_product).performClick();
        JobSteps.waitForReplies();
        assertEquals(shop.getResources().getColor(R.color.red), ((TextView) shop.findViewById(R.id.tv_new_product)).getCurrentTextColor());
        assertEquals(shop.getResources().getColor(R.color.general_text_dimmer), comprehensive.getCurrentTextColor());

        ActivityDetailsActivity deal = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                ActivityDetailsActivity.class).putExtra(ActivityDetailsActivity.productIdExtra, "1001"));
        deal.findViewById(R.id.btn_favorite).performClick();

        // My favourites, as the Me tab opens it: the goods, shops and activities tabs
        MyFavoritesListActivity list = favorites();
        ListView[] tabs = {list(list, 0), list(list, 1), list(list, 2)};
        for (ListView tab : tabs) {
            assertEquals(1, rows(tab));
        }
        TextView shopName = (TextView) row(tabs[1]).findViewById(R.id.vendor_name);
        assertEquals("Canal Outfitters", shopName.getText().toString());
        JobSteps.assertNoNetworkFailure();

        // each row's 取消收藏: the next favourites are empty
        for (ListView tab : tabs) {
            row(tab).findViewById(R.id.btn_delete).performClick();
        }
        JobSteps.waitForReplies();
        MyFavoritesListActivity after = favorites();
        for (int page = 0; page < 3; page++) {
            assertEquals(0, rows(list(after, page)));
        }
    }

    private static MyFavoritesListActivity favorites() throws Exception {
        return JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MyFavoritesListActivity.class));
    }

    /** The list of the tab, selected as a tap on it does, once its reply has come. */
    private static ListView list(MyFavoritesListActivity list, int page) throws Exception {
        list.mViewPager.setCurrentItem(page);
        Fragment f = list.fragments[page];
        JobSteps.waitFor(() -> f.getView() != null && ((ListView) f.getView().findViewById(R.id.list_view)).getAdapter() != null);
        JobSteps.waitForReplies();
        return (ListView) f.getView().findViewById(R.id.list_view);
    }

    private static View row(ListView list) {
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
