/*
 * Click handler fixed to one cart position at construction that asks the adapter's
 * quantityProvider to decrease that item's count.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class GoodsCartQuantityClickListener implements View.OnClickListener {
    final GoodsCartAdapter adapter;
    final int position;

    GoodsCartQuantityClickListener(GoodsCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.quantityProvider.decreaseItemCount(position);
    }
}
