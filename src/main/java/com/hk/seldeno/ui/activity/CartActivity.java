/*
 * Hosts a CartFragment, which replaces the content of the activity's root content view; there is
 * no layout of its own.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.ui.fragment.CartFragment;

public class CartActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportFragmentManager()
				.beginTransaction()
				.replace(android.R.id.content, new CartFragment()).commit();
	}
}
