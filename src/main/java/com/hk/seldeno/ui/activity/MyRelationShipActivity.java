/*
 * A relationship page with two InviterFragment tabs, type 1 for direct and type 2 for indirect
 * invitations, each titled with a count. The counts start from long intent extras and are replaced
 * by the int counts the fragments report through onInviterSelected.
 * SHOW_INDIRECT_RELATIONSHIP_EXTRA opens the page on the indirect tab, and invite_text shows the
 * text from the extra.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.InviterFragment;

import java.util.ArrayList;

public class MyRelationShipActivity extends
        BaseRelationShipActivity implements InviterFragment.OnInviterSelectedListener {
    public static final String INVITE_TEXT_EXTRA = "EXTRA_INVITE_TEXT";
    public static final String DIRECT_INVITER_COUNT_EXTRA = "EXTRA_DIRECT_INVITER_COUNT";
    public static final String INDIRECT_INVITER_COUNT_EXTRA = "EXTRA_INDIRECT_INVITER_COUNT";
    public static final String SHOW_INDIRECT_RELATIONSHIP_EXTRA = "EXTRA_SHOW_INDIRECT_RELATIONSHIP";
    @BindView(R.id.invite_text)
    TextView invite_text;

    private String inviteText;
    private long directInviterCount;
    private long indirectInviterCount;
    private boolean showIndirectRelationship;

    @Override
    int getLayoutRes() {
        return R.layout.activity_my_relation_ship;
    }

    @Override
    void readExtras() {
        super.readExtras();

        Intent intent = getIntent();
        inviteText = intent.getStringExtra(INVITE_TEXT_EXTRA);
        // Missing counts default to 0, and a missing flag defaults to false.
        directInviterCount = intent.getLongExtra(DIRECT_INVITER_COUNT_EXTRA, 0);
        indirectInviterCount = intent.getLongExtra(INDIRECT_INVITER_COUNT_EXTRA, 0);
        showIndirectRelationship = intent.getBooleanExtra(SHOW_INDIRECT_RELATIONSHIP_EXTRA, false);
    }

    @Override
    void updateFilterVisibility() {
        super.updateFilterVisibility();
        // A missing invite text becomes an empty string instead of null.
        invite_text.setText(inviteText != null ? inviteText : "");
    }

    @Override
    void setupViewPager() {
        super.setupViewPager();
        if (showIndirectRelationship) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // These type values must match the cases in onInviterSelected.
        fragments.add(InviterFragment.newInstance(1));
        fragments.add(InviterFragment.newInstance(2));
        return fragments;
    }

    @Override
    String[] getTabTitles() {
        return new String[]{
                getString(R.string.direct_invitations, directInviterCount),
                getString(R.string.indirect_invitations, indirectInviterCount)
        };
    }

    @Override
    public void onInviterSelected(int type, int count) {
        // Type 1 updates tab 0 and type 2 updates tab 1; for example, type 2 with count 4 shows
        // indirect_invitations with 4. Any other type leaves both titles unchanged.
        switch (type) {
            case 1:
                setTabTitle(0, getString(R.string.direct_invitations, count));
                break;
            case 2:
                setTabTitle(1, getString(R.string.indirect_invitations, count));
                break;
        }
    }
}
