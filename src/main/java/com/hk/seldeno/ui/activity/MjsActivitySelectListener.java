/*
 * Applies an activity chosen in the MJS detail dialog to the pay screen's presenter, then calls
 * fetchDiscount(true); the selection is stored before the fetch is issued.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;

class MjsActivitySelectListener implements MJSActivityDetailDialogFragment.OnActivitySelectListener {
    final BaseOToOPayActivity activity;

    MjsActivitySelectListener(BaseOToOPayActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onActivitySelected(MjsActivity mjsAct) {
      activity.getPresenter().setActivity(mjsAct);
      activity.getPresenter().fetchDiscount(true);
    }
  }
