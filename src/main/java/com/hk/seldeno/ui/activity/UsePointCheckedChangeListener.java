/*
 * Forwards each checked-state change of the points check box to onUsedPointChanged, dropping the
 * isChecked value; unlike the click handlers, it is not debounced.
 */
package com.hk.seldeno.ui.activity;

import android.widget.CompoundButton;

class UsePointCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    UsePointCheckedChangeListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override 
    public void onCheckedChanged(
        CompoundButton buttonView,
        boolean isChecked) {
      activity.onUsedPointChanged();
    }
  }
