/*
 * Shows a topic detail page: onCreate installs a YearBuyDetailFragment that receives all the
 * intent extras, then sets the title from EXTRA_SUBJECT_NAME. The bound click asks that fragment
 * to share the topic.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.StringUtils;

public class YearBuyTopicsDetailActivity extends BaseActivity {
    /**
     * These three keys name launching-intent extras; only the name is read here, while id and type
     * reach the fragment inside the forwarded extras bundle.
     */
    public static final String EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID";
    public static final String EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME";
    public static final String EXTRA_SUBJECT_TYPE = "EXTRA_SUBJECT_TYPE";
    @BindView(R.id.title)                  TextView title;

    com.hk.seldeno.ui.fragment.YearBuyDetailFragment topicsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_buy_detail);
        ButterKnife.bind(this);
        addTopicsFragment();
        showTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void showTitle() {
        // 设置专场名;
        title.setText(getSubjectName());
    }

    void addTopicsFragment() {
        topicsFragment = new com.hk.seldeno.ui.fragment.YearBuyDetailFragment();
        // 设置相关参数;
        topicsFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                topicsFragment, topicsFragment.getFragmentTag()).commit();
    }

    String getSubjectName() {
        String name = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);
        // A name that StringUtils.isBlank rejects falls back to the topics_details string, so the
        // title is never left blank by this method.
        return StringUtils.isBlank(name) ? getString(R.string.topics_details) : name;
    }

    @OnClick(2131558577)
    void shareSubject() {
        // topicsFragment is assigned in onCreate, so this click relies on addTopicsFragment having
        // run first.
        topicsFragment.shareTopic();
    }
}
