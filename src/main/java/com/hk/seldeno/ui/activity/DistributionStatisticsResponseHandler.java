/*
 * Handles the distribution-statistics request for DistributionManagerActivity. It shows the
 * loading dialog when the request starts and hides it whichever way the request ends. On success
 * it parses the response and hands the data, together with the search keyword given at
 * construction, to showStatistics. On failure it shows a long "data load fail" toast.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionStatistics;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class DistributionStatisticsResponseHandler extends JsonResponseHandler {
  DistributionStatisticsResponseHandler(DistributionManagerActivity activity, String keyword) {
    this.activity = activity;
    // The keyword is stored only so it can go back to the activity with the results.
    this.keyword = keyword;
  }
  private final DistributionManagerActivity activity;
  private final String keyword;

  @Override
  public void onStart() {
    super.onStart();
    // Shown on start, which is why every success and failure path below dismisses it.
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] response) {
    super.onSuccess(status, headers, response);
    DistributionStatistics distributionStatistics = com.hk.seldeno.utils.JsonParser.getInstance().parse(response, DistributionStatistics.class);
    // Dismissed before the result is checked, so the dialog closes even when checkResult rejects
    // the response.
    activity.loadingDialog.dismiss();
    if (checkResult(distributionStatistics, activity)) {
      DistributionStatistics.DataEntity dataEntity = distributionStatistics.data;
      // A passing response with no data entity is ignored without comment: no statistics are shown
      // and no message appears.
      if (dataEntity != null) {
        activity.showStatistics(dataEntity, keyword);
      }
    }
  }

  @Override
  public void onFailure(int status, Header[] headers, byte[] response, Throwable e) {
    super.onFailure(status, headers, response, e);
    activity.loadingDialog.dismiss();
    // Shown after the dialog is dismissed, using the localized data_load_fail text.
    CustomToast.makeText(activity,
        activity.getResources().getString(R.string.data_load_fail),
        Toast.LENGTH_LONG).show();
  }
}
