/*
 * Runs the same search check twice, once with the EXTRA_FROM_STATE value the home tab uses and
 * once with the mall tab's. Typing a word must bring the seeded goods up as the first suggestion
 * in wordFragment. Tapping search must leave exactly that goods in goodsResultFragment's child
 * list, with no network failure. The word must then appear in recordFragment's history list.
 * goodsShown reads names by building rows straight from the adapter, so they can be read without
 * the rows being laid out.
 */
package com.hk.seldeno.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.hk.seldeno.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The goods search as the home tab (local goods of the city) and the mall tab open it: the
 * typed words get the goods as a suggestion, a keyword of a seeded goods lists just that goods, with
 * no "network failed", and goes into the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void searchGoodsFromHomeAndMall() throws Exception {
        ShopServer.start();
        // Starting logged out runs both searches as a guest.
        LoginManager.getInstance().logout();
        // the local goods of the default city, and the mall's goods
        String[][] searches = {{"o2o", "Fish", "Fish ball snack pack"}, {"mall", "Jasmine", "Jasmine tea 100g"}};
        for (String[] s : searches) {
            String from = s[0];
            // the Intents HomeFragment.openMallSearch and MallHomeFragment.goToSearchPage build
            MallSearchActivity search = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                    MallSearchActivity.class).putExtra("EXTRA_FROM_STATE", from));
            // Idling lets the search screen's startup work settle before text is typed.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) search.findViewById(R.id.et_search)).setText(s[1]);
            // the suggestions under the box name the goods
            JobSteps.waitFor(() -> search.wordFragment.isVisible() && ((com.hk.seldeno.entity.AssociativeWord.DataBean)
                    ((ListView) search.wordFragment.getView().findViewById(R.id.list_view)).getAdapter().getItem(0)).label.equals(s[2]));
            search.findViewById(R.id.btn_search).performClick();

            // The comparison with a one-element list means a second hit keeps the wait from
            // ending.
            JobSteps.waitFor(() -> goodsShown(search.goodsResultFragment).equals(
                    java.util.Collections.singletonList(s[2])));
            JobSteps.assertNoNetworkFailure();

            // the keyword is now in the search history list
            ListView history = (ListView) search.recordFragment.getView().findViewById(R.id.record_list_view);
            // Rows before getHeaderViewsCount are headers and are skipped; the wait ends when any
            // later row's keyword equals the typed word.
            JobSteps.waitFor(() -> {
                for (int i = history.getHeaderViewsCount(); i < history.getAdapter().getCount(); i++) {
                    if (s[1].equals(((MallSearchHistoryRecord) history.getAdapter().getItem(i)).keyword)) return true;
                }
                return false;
            });
        }
    }

    /** The goods names that the goods result fragment shows (its list is a child fragment). */
    private static java.util.List<String> goodsShown(Fragment results) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // A hidden result fragment yields an empty list, so the caller keeps waiting instead of
        // reading rows left from an earlier state.
        for (Fragment child : results.isVisible() ? results.getChildFragmentManager().getFragments()
                : java.util.Collections.<Fragment>emptyList()) {
            // Children without a view, or whose list_view is not a ListView, add nothing.
            View view = child.getView() == null ? null : child.getView().findViewById(R.id.list_view);
            ListAdapter adapter = view instanceof ListView ? ((ListView) view).getAdapter() : null;
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // Rows are built from the adapter, so names are read even for rows not laid out on
                // screen; rows without a goods_name view are left out.
                TextView name = (TextView) adapter.getView(i, null, (ListView) view).findViewById(R.id.goods_name);
                if (name != null) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }
}
