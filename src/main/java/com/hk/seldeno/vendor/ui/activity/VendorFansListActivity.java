/*
 * Shows the vendor's fan counts in a header and hosts a VendorFansFragment in fragment_container,
 * added under the fragment's own tag. updateFansCount sets the total and new counts, and it is
 * public so code outside the activity can update the header.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;

public class VendorFansListActivity extends VendorBaseActivity {

    @BindView(R.id.yesterday_fans_number)
    TextView new_fans_number;

    @BindView(R.id.total_fans_number)
    TextView total_fans_number;

    @BindView(R.id.navigation_title)
    TextView nav_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_fans_list);
        // Bound after setContentView, so the annotated views exist in the layout.
        ButterKnife.bind(this);
        // The window pans rather than resizes when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        nav_title.setText(getString(R.string.vendor_fans));
        BaseFragment targetFragment = new VendorFansFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, targetFragment, targetFragment.getFragmentTag()).commit();
    }

    public void updateFansCount(int numFans, int newRegFans) {
        // Appending "" turns the int into text. Passing the int alone would make setText treat it
        // as a string resource id.
        total_fans_number.setText(numFans + "");
        new_fans_number.setText(newRegFans + "");
    }
}
