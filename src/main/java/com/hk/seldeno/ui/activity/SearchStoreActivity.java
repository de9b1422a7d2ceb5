/*
 * Search entry screen: it focuses the keyword field and pops up the keyboard after a delay. On
 * confirm it either opens NearbyListActivity with the keyword or returns the keyword as the
 * result, depending on START_NEW_RESULT_PAGE_KEY. The extras of the incoming intent are kept and
 * forwarded with the keyword added. onNewIntent re-reads them, so a reused instance follows the
 * newest request.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import analytics.Analytics;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

import java.util.Timer;

public class SearchStoreActivity extends BaseActivity implements View.OnClickListener {
  public static final String START_NEW_RESULT_PAGE_KEY = "EXTRA_START_NEW_RESULT_PAGE";

  String keyword;
  /**
   * True unless the caller passes false, in which case the keyword goes back to the caller through
   * setResult.
   */
  boolean startNewResultPage = true;
  EditText keywordInput;
  Bundle extras;
  private ImageView cancelView;
  private TextView confirmView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    bindViews();
    readExtras(getIntent());

    cancelView.setOnClickListener(this);
    confirmView.setOnClickListener(this);
    keywordInput.setOnEditorActionListener(new SearchEditorActionListener(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    /**
     * 弹出键盘
     */

    keywordInput.setFocusable(true);
    keywordInput.setFocusableInTouchMode(true);
    keywordInput.requestFocus();

    // The keyboard is shown from a Timer task about one second later, after focus has been
    // requested above.
    Timer timer = new Timer();
    timer.schedule(new ShowKeyboardTask(this), 998);

    Analytics.onEvent(this, "umAcountSearch");
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    readExtras(intent);
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.cancel_search:
        finish();
        break;

      case R.id.confirm_search:
        // The keyword is trimmed, so input made only of spaces counts as empty and only shows a
        // toast.
        keyword = keywordInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
          CustomToast.makeText(this, getResources().getString(R.string.keyword_empty),
                                              Toast.LENGTH_LONG).show();
        } else {
          InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          intent = new Intent(this, NearbyListActivity.class);
          // All extras that started this screen travel on, with "keyword" added or replaced.
          extras.putString("keyword", keyword);
          intent.putExtras(extras);
          if (startNewResultPage) {
            startActivity(intent);
          } else {
            setResult(RESULT_OK, intent);
          }
          finish();
        }
        break;
    }
  }

  private void bindViews() {
    cancelView = (ImageView) findViewById(R.id.cancel_search);
    keywordInput = (EditText) findViewById(R.id.start_search);
    confirmView = (TextView) findViewById(R.id.confirm_search);
  }

  private void readExtras(Intent intent) {
    startNewResultPage = intent.getBooleanExtra(START_NEW_RESULT_PAGE_KEY, true);
    extras = intent.getExtras();
    // getExtras returns null when the intent has none; a fresh Bundle keeps putString in onClick
    // from failing.
    if (extras == null) {
      extras = new Bundle();
    }
  }
}
