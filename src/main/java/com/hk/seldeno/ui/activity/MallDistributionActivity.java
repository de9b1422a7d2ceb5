/*
 * Hosts MallDistributeWrapperFragment as the whole screen: onCreate sets no layout of its own and
 * puts a new instance of that fragment in the window's content view.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.hk.seldeno.ui.fragment.MallDistributeWrapperFragment;

public class MallDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MallDistributeWrapperFragment distributionFragment = new MallDistributeWrapperFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(android.R.id.content, distributionFragment);
        ft.commit();
    }
}
