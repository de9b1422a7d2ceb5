package com.hk.seldeno.mall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.hk.seldeno.R;

/**
 * 购物车
 */
public class MallMyCartActivity extends Activity {

	/**
	 * Only shows the cart layout. It holds no state and sends no request.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mall_my_cart);
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mall_my_cart, menu);
		return true;
	}

}
