/*
 * Opens the withdrawal detail screen for a tapped row and passes the row's entity under the
 * "extra_entity" key.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.ui.activity.YCWithDrawDetailActivity;

class WithdrawItemClickListener implements AdapterView.OnItemClickListener {
    final WithdrawHistoryFragment owner;

    WithdrawItemClickListener(final WithdrawHistoryFragment owner) { this.owner = owner; }

    @Override public void onItemClick(
            final AdapterView<?> parent,
            final View view,
            final int position,
            final long id) {
        // The entity is read from the row view's R.id.data tag, so the adapter must set it. A tag
        // of another type makes this cast fail.
        final WithDrawListInfo.DataEntity data = (WithDrawListInfo.DataEntity) view.getTag(R.id.data);
        final Intent intent = new Intent(owner.getActivity(), YCWithDrawDetailActivity.class);
        intent.putExtra("extra_entity", data);
        owner.startActivity(intent);
    }
}
