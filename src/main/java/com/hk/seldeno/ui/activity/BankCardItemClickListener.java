/*
 * Click handler for a bank card row that makes that card the default.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.entity.BankCardListInfo;

class BankCardItemClickListener implements View.OnClickListener {
    final BankCardListActivity.BankCardAdapter adapter;
    final BankCardListInfo.DataEntity entity;

    BankCardItemClickListener(BankCardListActivity.BankCardAdapter adapter, BankCardListInfo.DataEntity dataEntity) {
        this.adapter = adapter;
        entity = dataEntity;
    }

    @Override
    public void onClick(View view) {
        // Only is_default equal to "1" counts as already default. The constant-first equals treats
        // null or any other value as not default, so the set-default request is sent in those
        // cases.
        if (!"1".equals(entity.is_default)) {
            adapter.activity.setDefaultBankCard(entity);
        }
    }
}
