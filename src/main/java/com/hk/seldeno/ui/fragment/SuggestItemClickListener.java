/*
 * Passes the label of the tapped suggestion to the MallSuggestFragment's SuggestCallback host;
 * when no such host is attached, the tap does nothing.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.AssociativeWord;

class SuggestItemClickListener implements AdapterView.OnItemClickListener {
    final MallSuggestFragment fragment;

    SuggestItemClickListener(MallSuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from the fragment's adapter at the tapped position.
        final AssociativeWord.DataBean word = fragment.adapter.getItem(position);
        if (fragment.listener != null) {
            fragment.listener.onSuggestSelected(word.label);
        }
    }
}
