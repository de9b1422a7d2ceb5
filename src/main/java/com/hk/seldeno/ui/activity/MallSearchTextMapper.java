/*
 * Filters text changes from the search field: while the activity is setting its own text, each
 * change is logged and dropped instead of passed on.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.utils.Debug;

import rx.Observable;
import rx.functions.Func1;

class MallSearchTextMapper implements Func1<CharSequence, Observable<CharSequence>> {
    final MallSearchActivity activity;

    MallSearchTextMapper(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<CharSequence> call(CharSequence subject) {
        // Returning Observable.empty() emits nothing, so programmatic text never reaches the
        // search.
        if (activity.isSettingText) {
            Debug.i(activity.getLogTag(), "skip text watcher : " + subject);
            return Observable.empty();
        }
        return Observable.just(subject);
    }
}
