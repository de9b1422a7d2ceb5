/*
 * Hosts a PinTuanInfoFragment under a fixed navigation title. onCreate binds views, sets the title
 * and places the fragment in R.id.fragment_result_list. Every onResume asks the fragment to
 * reload.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.PinTuanInfoFragment;

public class PinTuanListActivity extends BaseActivity {

    PinTuanInfoFragment infoFragment;

    @BindView(R.id.navigation_title)
    TextView navigation_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_list);
        ButterKnife.bind(this);

        initTitle();

        infoFragment = new PinTuanInfoFragment();

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_result_list, infoFragment, infoFragment.getFragmentTag()).commitAllowingStateLoss();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // infoFragment is assigned in onCreate, which runs before onResume, so the reload repeats
        // on each return to this screen.
        infoFragment.reload();
    }

    //ui
    private void initTitle() {
        navigation_title.setText(R.string.pintuan_title);
    }
}
