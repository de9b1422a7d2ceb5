package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** Year buy as its home banner opens it, a topic of it and the topic's goods. */
@RunWith(RobolectricTestRunner.class)
public class YearBuyJobTest {

    @Test
    public void yearBuyTopicGoods() throws Exception {
        ShopServer.start();
        ImageUtils.init();
        // as PromotionAdNavigator opens it for an "nhj" banner
        YearBuyActivity year = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), YearBuyActivity.class));
        JobSteps.waitFor(() -> AppointmentJobTest.shows(year.getWindow().getDecorView(), "Jasmine tea 100g"));
        ViewGroup topics = (ViewGroup) year.findViewById(R.id.ll_year_buy_class);
        // two topics seeded: the other four slots are hidden
        assertEquals(android.view.View.GONE, topics.getChildAt(2).getVisibility());
        topics.getChildAt(1).performClick();
        YearBuyTopicsDetailActivity topic = JobSteps.openNext(year);
        JobSteps.waitFor(() -> AppointmentJobTest.shows(topic.getWindow().getDecorView(), "Fish ball snack pack"));
        // its share button shares the topic (the share stand-in's board, which the user leaves)
        JobSteps.waitForReplies();
        topic.findViewById(R.id.btn_share).performClick();
        JobSteps.waitFor(() -> !ShadowLog.getLogsForTag("ShareUtils").isEmpty());
    }
}
