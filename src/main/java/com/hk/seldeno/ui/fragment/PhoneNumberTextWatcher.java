/*
 * After every text change, passes only the current text length, not the text, to the fragment's
 * onPhoneTextChanged.
 */
package com.hk.seldeno.ui.fragment;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class PhoneNumberTextWatcher extends SimpleTextWatcher {

    final FlowChargeMainFragment fragment;

    PhoneNumberTextWatcher(FlowChargeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phoneText = s.toString();
        fragment.onPhoneTextChanged(phoneText.length());
    }
}
