/*
 * On the dialog's confirm button, asks the fragment's searchRecordPresenter to clear the search
 * history and then dismisses the dialog; the which argument is ignored.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class SearchClearDialogConfirmListener implements CommonDialog.ButtonListener {
  final MallSearchRecordFragment fragment;

  SearchClearDialogConfirmListener(MallSearchRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick2(CommonDialog dialog, int which) {
    fragment.searchRecordPresenter.clearSearchHistory();
    dialog.dismiss();
  }
}
