package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MallSearchGoodsResultFragment;
import com.hk.seldeno.ui.fragment.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import shopserver.ShopServer;

/**
 * Job 8: opens the goods search as the mall tab opens it, types a keyword of a seeded goods,
 * submits it and checks the goods result list shows that goods and the history the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void searchGoodsByKeyword() throws Exception {
        ShopServer.start();
        LoginManager.getInstance().logout();

        // the Intent MallHomeFragment.goToSearchPage builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSearchActivity.class)
                .putExtra("EXTRA_FROM_STATE", "mall");
        final MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) search.findViewById(R.id.et_search)).setText("Jasmine");
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_search).performClick();

        final SearchResultFragment result = (SearchResultFragment)
                ((MallSearchGoodsResultFragment) search.goodsResultFragment).getChildFragmentManager()
                        .findFragmentById(R.id.fragment_result_list);
        waitFor(() -> search.goodsResultFragment.isVisible() && result.getView() != null
                && ((ListView) result.getView().findViewById(R.id.list_view)).getAdapter().getCount() > 0);
        ListView list = (ListView) result.getView().findViewById(R.id.list_view);
        ListAdapter adapter = list.getAdapter();
        int goods = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView name = (TextView) adapter.getView(i, null, list).findViewById(R.id.goods_name);
            if (name == null) continue;
            assertTrue(name.getText().toString(), name.getText().toString().contains("Jasmine"));
            goods++;
        }
        assertEquals(1, goods);

        // the keyword is now in the search history list
        final ListView history = (ListView) search.recordFragment.getView().findViewById(R.id.record_list_view);
        waitFor(() -> {
            for (int i = history.getHeaderViewsCount(); i < history.getAdapter().getCount(); i++) {
                if ("Jasmine".equals(((MallSearchHistoryRecord) history.getAdapter().getItem(i)).keyword)) return true;
            }
            return false;
        });
    }

    /** Runs the main looper until the condition holds (loopj answers from its own threads), 10 s at most. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
