/*
 * Flips the expanded state of the tapped item and redraws the list.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.R;

class PinTuanToggleClickListener implements View.OnClickListener {
    final PinTuanInfoAdapter adapter;

    PinTuanToggleClickListener(PinTuanInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The view must carry an Integer under R.id.position, because a missing tag unboxes null
        // and throws.
        adapter.toggleExpanded((Integer) v.getTag(R.id.position));
        adapter.notifyDataSetChanged();
    }
}
