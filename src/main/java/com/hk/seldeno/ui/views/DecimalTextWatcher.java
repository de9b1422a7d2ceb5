/*
 * Attaches to an EditText and, after each edit, lets ImageUtils.fixMoneyFormat correct the text in
 * place.
 */
package com.hk.seldeno.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money field to at most two decimals and no leading zeros ("." becomes "0.").
 */
public class DecimalTextWatcher implements TextWatcher {

    private final EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When fixMoneyFormat returns true, the cursor is moved to the end of the possibly
        // rewritten text.
        if (com.hk.seldeno.utils.ImageUtils.fixMoneyFormat(s)) {
            editText.setSelection(s.length());
        }
    }
}
