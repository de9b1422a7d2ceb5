/*
 * Hosts a RefundListFragment under a title bar: it binds the title with ButterKnife, sets the
 * refund list title and places the fragment in fragment_container.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.RefundListFragment;

public class RefundListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView nav_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_with_fm);
        ButterKnife.bind(this);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        nav_title.setText(getString(R.string.refund_list_title));

        BaseFragment addFragment = new RefundListFragment();

        // replace removes any fragment already in the container, so only one list is shown, and
        // the fragment is registered under its own tag for later lookup.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, addFragment, addFragment.getFragmentTag())
                .commit();

    }
}
