/*
 * Binds one credit income record per row: the pay type, the pay time, and the amount waiting to be
 * withdrawn.
 */
package com.hk.seldeno.ui.adapter;

import android.content.res.Resources;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CreditIncomeInfo;
import com.hk.seldeno.utils.ImageUtils;

public class CreditIncomeListAdapter extends BaseVendorPointDetailListAdapter<CreditIncomeInfo.DataBean.DatasBean> {
    @Override
    protected void bindItem(int pos, View convertView, CreditIncomeInfo.DataBean.DatasBean item, ViewHolder vh) {
        Resources res = convertView.getResources();
        vh.income_name.setText(item.pay_type_tip);
        vh.create_time.setText(item.pay_time);
        // The amount is formatted by ImageUtils.formatAmount and then placed into the
        // cmb_credit_wait_to_withdraw_xx resource string.
        vh.money_detail.setText(res.getString(R.string.cmb_credit_wait_to_withdraw_xx, ImageUtils.formatAmount(item.predeposit_inter)));
    }
}
