/*
 * Shows one distributed goods item. goodsId from the extras goes to a DistributionDetailFragment
 * in fragment_result_list, and showDetail fills the name, price, count and rebate lines from a
 * DistributionDetail. The right title text opens DistributionManagerActivity, passing on the
 * member info this screen received.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionDetail;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.ui.fragment.DistributionDetailFragment;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 分销商详情
 */
public class DistributionDetailActivity extends BaseActivity {

    @BindView(R.id.good_name_txt)
    TextView good_name_txt;

    @BindView(R.id.navigation_title)
    TextView navigation_title;

    @BindView(R.id.nav_right_tv)
    TextView nav_right_tv;

    @BindView(R.id.good_price_txt)
    TextView good_price_txt;

    @BindView(R.id.distribution_num_txt)
    TextView distribution_num_txt;

    @BindView(R.id.distribution_point_txt)
    TextView distribution_point_txt;

    DistributionDetailFragment detailFragment;

    private MemberHomeItem.DataEntity.MemberInfoEntity memberInfo;

    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_detail);
        ButterKnife.bind(this);
        readExtras();
        setupTitle();
        showDetailFragment();
    }

    /**
     * 读取数据
     */
    void readExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, both goodsId and memberInfo stay null and are passed on as null.
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            memberInfo = (MemberHomeItem.DataEntity.MemberInfoEntity) bundle.getSerializable("distribution_item");
        }
    }

    /**
     * 设置标题
     */
    void setupTitle() {
        navigation_title.setText(R.string.distribution_my_title);
        nav_right_tv.setText(R.string.distribution_go_statistics);
        nav_right_tv.setVisibility(View.VISIBLE);
    }

    /**
     * 展示分销详情
     */
    void showDetailFragment() {
        detailFragment = new DistributionDetailFragment();
        detailFragment.setDistributionId(goodsId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction may then be lost on restore; the tag comes from the fragment itself.
        ft.replace(R.id.fragment_result_list, detailFragment, detailFragment.getFragmentTag()).commitAllowingStateLoss();
    }

    /**
     * 跳转到分销管理
     */
    @OnClick(R.id.nav_right_tv)
    public void goStatistics() {
        Intent goStatistics = new Intent(this,DistributionManagerActivity.class);
        Bundle bundle = new Bundle();
        // Forwarded under the same "distribution_item" key it was read with.
        bundle.putSerializable("distribution_item", memberInfo);
        goStatistics.putExtras(bundle);
        startActivity(goStatistics);
    }

    /**
     * 更新商品分销信息
     */
    public void showDetail(DistributionDetail distributionDetail) {
        // Each line is a format string resource with the value as its argument; the rebate first
        // goes through ImageUtils.formatDecimal with 2.
        good_name_txt.setText(getApplicationContext().getString(R.string.distribution_detail_name,distributionDetail.data.info.goods_name));
        good_price_txt.setText(getApplicationContext().getString(R.string.distribution_detail_price, distributionDetail.data.info.goods_price));
        distribution_num_txt.setText(getApplicationContext().getString(R.string.distribution_detail_num,distributionDetail.data.info.goods_count));
        distribution_point_txt.setText(getApplicationContext().getString(R.string.distribution_detail_point, ImageUtils.formatDecimal(distributionDetail.data.info.rebate,2)));
    }
}
