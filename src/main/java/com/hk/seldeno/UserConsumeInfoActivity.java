/*
 * Builds a vertical list of four text lines in code, each a fixed label followed by one string
 * extra. It registers itself with LocationApplication so that exit closes it.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the user one consumption order: product, amount, order number and id, so the vendor can
 * confirm it by the number. Reads the extras "productName", "consumeValue", "orderNumber" and
 * "orderId"; a missing extra shows as empty.
 */
public class UserConsumeInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LocationApplication.getInstance().addActivity(this);

		Bundle extras = getIntent().getExtras();
		// Without extras an empty Bundle is used, so every line falls back to the empty default.
		if (extras == null) {
			extras = new Bundle();
		}
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		addLine(layout, "商品名称：", extras.getString("productName", ""));
		addLine(layout, "消费金额：", extras.getString("consumeValue", ""));
		addLine(layout, "订单号：", extras.getString("orderNumber", ""));
		addLine(layout, "订单ID：", extras.getString("orderId", ""));
		setContentView(layout);
	}

	private void addLine(LinearLayout layout, String label, String value) {
		TextView textView = new TextView(this);
		// The label and value are joined with no separator, so the label carries its own
		// punctuation.
		textView.setText(label + value);
		layout.addView(textView);
	}
}
