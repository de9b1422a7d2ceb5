package com.hk.seldeno.ui.activity;

import rx.functions.Action1;

/**
 * Pushes the current search type, the isPsbc flag and the text into the word fragment. The keyword
 * is searched last, after its context.
 */
class MallSearchTextConsumer implements Action1<CharSequence> {
    final MallSearchActivity activity;

    MallSearchTextConsumer(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CharSequence cs) {
        // wordFragment must already exist when text events arrive.
        activity.wordFragment.setCategory(activity.searchType);
        activity.wordFragment.setFilterEnabled(activity.isPsbc);
        activity.wordFragment.search(cs.toString());
    }
}
