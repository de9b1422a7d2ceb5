/*
 * Shows the appointment record list by placing the fragment from createFragment into
 * fragment_container below a title header, and logs an analytics event on each resume.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.hk.seldeno.R;

import com.hk.seldeno.ui.fragment.AppointmentListFragment;
import com.hk.seldeno.ui.fragment.BaseFragment;
import analytics.Analytics;

public class MyAppointmentListActivity extends BaseActivity {
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appiontment_activity_with_fragment);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(this.getResources().getString(R.string.appointment_record));
        BaseFragment fragment = createFragment();
        // A newly built fragment has no tag yet, so getTag() gives null and the fragment is added
        // without one; replace first removes whatever the container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).commit();
    }

    /**
     * Overriding this changes which fragment onCreate installs.
     */
    protected BaseFragment createFragment() {
        return new AppointmentListFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the event counts each visit to the screen, not only its
        // creation.
        Analytics.onEvent(this, "umAcountMyAppointment");
    }
}
