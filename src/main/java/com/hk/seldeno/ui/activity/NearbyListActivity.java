/*
 * Hosts one NearbyFragment that gets this activity's intent extras, with
 * EXTRA_ENTER_FROM_HOME_PAGE always forced to false. A new intent delivered to the running
 * activity is applied to the same fragment instead of creating a new one.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.NearbyFragment;

public class NearbyListActivity extends BaseActivity {
    private NearbyFragment nearbyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NO analytics
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nearby_listactivity);

        nearbyFragment = new NearbyFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.nearby_listactivity, nearbyFragment).commit();
        // commit() runs asynchronously, so the fragment is not yet attached when its arguments are
        // set here.
        nearbyFragment.setArguments(buildArguments());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // getIntent is replaced here, so buildArguments reads the extras of the new intent.
        setIntent(intent);
        nearbyFragment.applyArguments(buildArguments());
    }

    private Bundle buildArguments() {
        Bundle arguments = getIntent().getExtras();
        // An intent without extras still gets a bundle that holds the flag.
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean("EXTRA_ENTER_FROM_HOME_PAGE", false);
        return arguments;
    }
}
