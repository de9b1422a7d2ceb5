/*
 * Click handler fixed to one cart position at construction that toggles that item's selected state
 * through the adapter's quantityProvider.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class GoodsCartItemClickListener implements View.OnClickListener {
    final GoodsCartAdapter adapter;
    final int position;

    GoodsCartItemClickListener(GoodsCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.quantityProvider.toggleItemSelected(position);
    }
}
