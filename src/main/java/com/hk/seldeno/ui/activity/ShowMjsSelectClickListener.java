/*
 * Sends debounced clicks on the btn_use_msj row to showMJSSelectUI; rapid repeat clicks are
 * dropped by DebouncingOnClickListener before doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowMjsSelectClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    ShowMjsSelectClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.showMJSSelectUI();
    }
  }
