/*
 * Has no UI of its own: onCreate builds a geo URI, fires an ACTION_VIEW intent and finishes at
 * once, whether or not a map app took the intent.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Navigation to a vendor: hands the vendor's position ("Lat"/"Lng" extras) or, without one, its
 * "vendorAddress" to the device's map app, then closes.
 */
public class VendorNaviActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String lat = intent.getStringExtra("Lat");
		String lng = intent.getStringExtra("Lng");
		String address = intent.getStringExtra("vendorAddress");
		String name = intent.getStringExtra("vendorName");

		String geo;
		// Coordinates are used only when both are non-empty. For example, Lat "39.9", Lng "116.4"
		// and name "A" give geo:39.9,116.4?q=39.9,116.4(A).
		if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
			geo = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng
					+ (TextUtils.isEmpty(name) ? "" : "(" + Uri.encode(name) + ")");
		} else {
			// Otherwise the address is URL-encoded as a search query, and a missing address
			// becomes an empty query.
			geo = "geo:0,0?q=" + Uri.encode(address == null ? "" : address);
		}
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geo)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "未找到地图应用", Toast.LENGTH_SHORT).show();
		}
		finish();
	}
}
