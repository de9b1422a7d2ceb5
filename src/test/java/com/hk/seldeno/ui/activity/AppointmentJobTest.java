package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Job 10: a store's deal as a home banner opens it, an appointment for it (the count stops at 9), and the appointment in my appointments.
 */
@RunWith(RobolectricTestRunner.class)
// the app's users read dates in Chinese, the form the screen parses back
@org.robolectric.annotation.Config(qualifiers = "zh-rCN")
public class AppointmentJobTest {

    @Test
    public void dealAppointmentAndMine() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityDetailsActivity deal = JobSteps.open(new Intent(app, ActivityDetailsActivity.class)
                .putExtra(ActivityDetailsActivity.productIdExtra, "1001"));
        JobSteps.waitFor(() -> shows(deal.getWindow().getDecorView(), "Lakeside Tea House"));

        // as the product screen builds it
        MakeAppointmentActivity make = JobSteps.open(new Intent(app, MakeAppointmentActivity.class)
                .putExtra("humanId", "1").putExtra("proId", "1001"));
        for (int i = 0; i < 9; i++) {
            make.findViewById(R.id.addbt).performClick();
        }
        // the ninth tap is past the most, 9: the count stays and a toast says so
        assertEquals("9", ((TextView) make.findViewById(R.id.edt)).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        make.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        make.findViewById(R.id.submitBtn).performClick();
        JobSteps.waitFor(make::isFinishing);
        assertEquals(2, ShadowToast.shownToastCount()); // "appointment made"

        Activity mine = JobSteps.open(new Intent(app, MyAppointmentListActivity.class));
        JobSteps.waitFor(() -> shows(mine.getWindow().getDecorView(), "Biluochun green tea 250g"));
    }

    /** Whether the view or one of its children (list rows included) shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), text)) {
                    return true;
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
