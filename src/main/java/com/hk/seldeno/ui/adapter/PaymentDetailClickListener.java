/*
 * Starts the payment detail item screen for one balance entry, holding the entity that
 * PaymentDetailAdapter bound when it built this listener.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.PaymentDetailInfo;
import com.hk.seldeno.ui.activity.PaymentDetailItemActivity;

/**
 * 明细页点击跳转Listener
 */
class PaymentDetailClickListener implements View.OnClickListener {
    final PaymentDetailAdapter adapter;
    final PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity entity;

    PaymentDetailClickListener(PaymentDetailAdapter adapter, PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PaymentDetailItemActivity.class);
        // The whole entity travels as one extra under "extra_entity", so its type must be
        // Serializable or Parcelable for this putExtra overload to compile.
        intent.putExtra("extra_entity", entity);
        adapter.context.startActivity(intent);
    }
}
