/*
 * After every change, copies the edited text into the adapter's notes field, so that field holds
 * the latest input.
 */
package com.hk.seldeno.ui.adapter;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class OrderNotesWatcher extends SimpleTextWatcher {
	final MallOrderConfirmAdapter adapter;

	OrderNotesWatcher(MallOrderConfirmAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		adapter.notes = s.toString();
	}
}
