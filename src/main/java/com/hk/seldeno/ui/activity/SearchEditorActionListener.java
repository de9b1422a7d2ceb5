/*
 * Handles the search key on the store search screen. An empty trimmed keyword shows a toast;
 * otherwise the keyboard is hidden and the keyword is passed on to NearbyListActivity.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchStoreActivity activity;

    SearchEditorActionListener(SearchStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions fall through untouched.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.keyword = activity.keywordInput.getText().toString().trim();
            if (TextUtils.isEmpty(activity.keyword)) {
                CustomToast.makeText(activity, activity.getResources().getString(R.string.keyword_empty),
                        Toast.LENGTH_LONG).show();
            } else {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity
                        .getCurrentFocus().getWindowToken(),
                        0);
                Intent intent = new Intent(activity, NearbyListActivity.class);
                // Any extras the activity already holds travel along with the keyword.
                activity.extras.putString("keyword", activity.keyword);
                intent.putExtras(activity.extras);
                // startNewResultPage chooses between opening a new results page and handing the
                // intent back as this activity's result; either way the activity then finishes.
                if (activity.startNewResultPage)
                    activity.startActivity(intent);
                else
                    activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
        // Always returns false, reporting the action as not consumed, even after finish.
        return false;
    }
}
