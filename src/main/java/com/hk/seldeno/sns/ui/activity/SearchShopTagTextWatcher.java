/*
 * Drives the store search from the search field. Each finished edit stores the keyword on the
 * activity, clears the current results and, when there is text, starts a fresh search.
 */
package com.hk.seldeno.sns.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.hk.seldeno.utils.StringUtils;

/**
 * Starts a new store search from page 1 whenever the typed keyword changes.
 */
class SearchShopTagTextWatcher implements TextWatcher {
    final SearchShopTagActivity activity;

    SearchShopTagTextWatcher(SearchShopTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is stored on the activity before searching, so search and any later paging
        // read the same value.
        activity.keyword = s.toString();
        // The reset runs even when the text is now empty, so clearing the field leaves an empty
        // list and sends no request.
        activity.resetList();
        if (StringUtils.isNotEmpty(activity.keyword)) {
            activity.search(activity.keyword);
        }
    }
}
