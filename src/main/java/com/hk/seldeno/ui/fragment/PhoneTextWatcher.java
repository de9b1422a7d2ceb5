/*
 * After every edit of the watched text, reports the text's new length to the recharge fragment;
 * the text itself is not passed on.
 */
package com.hk.seldeno.ui.fragment;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class PhoneTextWatcher extends SimpleTextWatcher {
    final MobileRechargeMainFragment fragment;

    PhoneTextWatcher(MobileRechargeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.onPhoneTextChanged(editable.toString().length());
    }
}
