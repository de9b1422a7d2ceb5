package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.EvaluateListActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallTopicsActivity;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The mall tab shows its topics and activities; its "Topics" button opens the topics screen; a topic
 * opens its goods, a goods its detail (shown once loaded) with two evaluations and their average score, whose list opens with their counts,
 * and the detail's shop opens with its goods. A goods with fewer than two evaluations opens no list.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobTest {

    @Test
    public void mallTopicsProductEvaluationsShop() throws Exception {
        JobSteps.logIn();
        JobSteps.bindDownloadService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_bottom_tab_container)).getChildAt(2).performClick();
        JobSteps.waitFor(() -> mallTab(main) != null);
        android.view.View mall = mallTab(main);
        ListView topics = (ListView) mall.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> topics.getAdapter().getCount() == 3 + topics.getHeaderViewsCount());

        mall.findViewById(R.id.btn_subject).performClick();
        assertEquals(MallTopicsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the activities strip: the three topics, the first opening its goods
        android.support.v7.widget.RecyclerView ads = (android.support.v7.widget.RecyclerView) mall.findViewById(R.id.rv_horizontal_ads);
        JobSteps.waitFor(() -> ads.getAdapter().getItemCount() == 3);
        android.support.v7.widget.RecyclerView.Adapter adapter = ads.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder ad = adapter.createViewHolder(ads, 0);
        adapter.bindViewHolder(ad, 0);
        ad.itemView.findViewById(R.id.iv_activity_bg).performClick();
        assertEquals(MallTopicsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the first topic: its two goods
        topics.getAdapter().getView(topics.getHeaderViewsCount(), null, topics).findViewById(R.id.image_view).performClick();
        Activity topic = JobSteps.openNext(main);
        TextView count = (TextView) topic.findViewById(R.id.goods_count);
        JobSteps.waitFor(() -> count.getText().toString().contains("2"));
        // its share button shares the topic (the share stand-in's board, which the user leaves)
        JobSteps.waitForReplies();
        topic.findViewById(R.id.btn_share).performClick();
        JobSteps.waitFor(() -> !ShadowLog.getLogsForTag("ShareUtils").isEmpty());
        ListView goods = (ListView) topic.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> goods.getAdapter().getCount() >= 2 + goods.getHeaderViewsCount());
        goods.getAdapter().getView(goods.getHeaderViewsCount(), null, goods).performClick();
        Activity detail = JobSteps.openNext(topic);
        TextView comments = (TextView) detail.findViewById(R.id.tv_comment_count);
        JobSteps.waitFor(() -> comments.getText().toString().contains("2"));
        // the score is the average of its 5- and 3-star evaluations
        assertEquals("4.0分", ((TextView) detail.findViewById(R.id.tv_rate_score)).getText().toString());
        assertEquals("Biluochun green tea 250g", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertTrue(detail.findViewById(R.id.tv_goods_name).isShown());

        shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.tv_comment_count).performClick();
        Activity evaluations = JobSteps.openNext(detail);
        TextView good = (TextView) evaluations.findViewById(R.id.tv_perfect_evaluate_num);
        JobSteps.waitFor(() -> good.getText().toString().contains("1"));
        assertEquals(EvaluateListActivity.class, evaluations.getClass());
        assertEquals("中评(1)", ((TextView) evaluations.findViewById(R.id.tv_middle_evaluate_num)).getText().toString());

        detail.findViewById(R.id.rl_goto_store).performClick();
        Activity shop = JobSteps.openNext(detail);
        JobSteps.waitFor(() -> shop.findViewById(R.id.tv_store_name) != null
                && "Lakeside Tea House".equals(((TextView) shop.findViewById(R.id.tv_store_name)).getText().toString()));

        // the second goods of the topic has no evaluations: its evaluation row opens nothing
        goods.getAdapter().getView(goods.getHeaderViewsCount() + 1, null, goods).performClick();
        Activity other = JobSteps.openNext(topic);
        TextView name = (TextView) other.findViewById(R.id.tv_goods_name);
        JobSteps.waitFor(() -> "Jasmine tea 100g".equals(name.getText().toString()));
        shadowOf(other).clearNextStartedActivities();
        other.findViewById(R.id.tv_comment_count).performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    private static android.view.View mallTab(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallHomeFragment) {
                return f.getView();
            }
        }
        return null;
    }
}
