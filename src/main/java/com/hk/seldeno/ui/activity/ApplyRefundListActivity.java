/*
 * Lists the goods of one order for a refund request, reusing the mall evaluation layout with its
 * store-evaluation area and submit button hidden. The order comes from the serializable bean
 * extra, and its extend_order_goods feed an ApplyRefundListAdapter. Without that extra no adapter
 * is set and the list stays empty.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.adapter.ApplyRefundListAdapter;
import com.hk.seldeno.ui.views.NoScrollListView;

public class ApplyRefundListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv_goods_list)
    NoScrollListView lvGoodsList;
    @BindView(R.id.ll_evaluate_store)
    LinearLayout llEvaluateStore;
    @BindView(R.id.tv_evaluate_state)
    TextView tvEvaluateState;
    @BindView(R.id.ll_submit_button)
    LinearLayout llSubmitButton;
    private MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_choose_evaluate);
        // Binding must come first because both of the following steps use bound views.
        ButterKnife.bind(this);
        loadOrderItem();
        initViews();
    }

    private void loadOrderItem() {
        if(getIntent().hasExtra("bean")) {
            orderItem = (MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean) getIntent().getSerializableExtra("bean");
            ApplyRefundListAdapter adapter = new ApplyRefundListAdapter(this,orderItem.extend_order_goods);
            lvGoodsList.setAdapter(adapter);
        }
    }

    private void initViews() {
        title.setText(getString(R.string.title_apply_refund));
        // The shared evaluation layout's submit button and store-evaluation block are not used on
        // this screen.
        llSubmitButton.setVisibility(View.GONE);
        llEvaluateStore.setVisibility(View.GONE);
    }

}
