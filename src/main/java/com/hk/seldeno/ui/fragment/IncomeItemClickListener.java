/*
 * Opens the income detail screen for a tapped row and passes the row's data bean as a serializable
 * extra under the "EXTRA_YC_INCOMEINFO" key.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YCIncomeInfo;
import com.hk.seldeno.ui.activity.YCIncomeDetailActivity;

class IncomeItemClickListener implements AdapterView.OnItemClickListener {
    final IncomeListFragment owner;

    IncomeItemClickListener(final IncomeListFragment owner) { this.owner = owner; }

    @Override public void onItemClick(
            final AdapterView<?> parent,
            final View view,
            final int position,
            final long id) {
        // The bean comes from the row view's R.id.data tag, not from the adapter by position, so
        // the adapter must tag each row. A missing tag passes null.
        final YCIncomeInfo.DataBean data = (YCIncomeInfo.DataBean) view.getTag(R.id.data);
        final Intent intent = new Intent(owner.getActivity(), YCIncomeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_YC_INCOMEINFO", data);
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
