/*
 * Shows a Baidu map around a latitude and longitude passed as "lat" and "lng" strings, and
 * reverse-geocodes that point. The map gets a single marker and the list shows the nearby POIs,
 * with the first one marked as chosen. The back button or back key returns that first POI as
 * "name#lat#lng" in the "content" extra with RESULT_OK. Map pause, resume and destroy follow the
 * activity lifecycle. In onCreate, initViews must run first because it creates the adapter and
 * geoCoder that reverseGeocode uses.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VendorPositionActivity extends VendorBaseActivity implements OnGetGeoCoderResultListener {

	private String latitude;// 纬度
	private String longitude;// 经度

	private ListView poiListView;

	MapView mapView = null; // 地图View
	BaiduMap baiduMap = null;

	private PoiAdapter poiAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vendor_position);

		initViews();

		readLatLng();

		reverseGeocode();

		setMapClickListener();
	}

	private void readLatLng() {
		Intent intent = getIntent();
		latitude = intent.getStringExtra("lat");
		longitude = intent.getStringExtra("lng");
	}

	private void initViews() {
		TextView title = ((TextView) findView(R.id.title));
		title.setText(R.string.vendor_area);

		poiListView = (ListView) findView(R.id.listview);
		// The adapter holds the same list object as poiList, so the reverse-geocode callback only
		// refills that list and calls notifyDataSetChanged.
		poiAdapter = new PoiAdapter(this, poiList);
		poiListView.setAdapter(poiAdapter);
		poiListView.setOnItemClickListener(new PositionItemClickListener(this));

		mapView = (MapView) findView(R.id.bmap_view);

		// 获取百度地图对象
		baiduMap = mapView.getMap();

		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);
		// 开启并设置显示地图自带的poi
		baiduMap.showMapPoi(true);

		// 设置地图缩放等级
		MapStatus mMapStatus = new MapStatus.Builder().zoom(15).build();

		// Zoom level 15 is applied before any location is known; the result callbacks later
		// recentre the map without changing the zoom.
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

		// 初始化搜索模块
		geoCoder = GeoCoder.newInstance();
		// Both geocode callbacks, forward and reverse, come back to this activity.
		geoCoder.setOnGetGeoCodeResultListener(this);
	}

	private void setMapClickListener() {
		baiduMap.setOnMapClickListener(new PositionMapClickListener(this));
	}

	/**
	 * Stays null until initViews runs, so reverseGeocode and onDestroy depend on onCreate having
	 * completed initViews.
	 */
	GeoCoder geoCoder = null; // 搜索模块

	public void reverseGeocode() {
		// 0 is the default passed to parseDouble for each coordinate, so missing or unreadable
		// extras target the point (0, 0).
		LatLng point = new LatLng(ImageUtils.parseDouble(latitude, 0),
				ImageUtils.parseDouble(longitude, 0));
		// The search is asynchronous; results arrive in onGetReverseGeoCodeResult.
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));

	}

	@Override
	protected void onPause() {
		// activity 暂停时同时暂停地图控件
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// activity 恢复时同时恢复地图控件
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {

		// activity 销毁时同时销毁地图控件
		mapView.onDestroy();
		// 释放
		geoCoder.destroy();
		super.onDestroy();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// On a null result or any error code, a toast is shown and the map and list stay as they
		// were.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		// Clearing first leaves exactly one marker, at the found location.
		baiduMap.clear();
		baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.icon_gcoding)));
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
				.getLocation()));
		String strInfo = String.format("纬度：%f 经度：%f", result.getLocation().latitude,
				result.getLocation().longitude);
	}

	/** 地址 */
	List<PoiInfo> poiList = new ArrayList<>();

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Same failure handling as the forward geocode: a toast, and the previous marker and list
		// are kept.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		baiduMap.clear();
		baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.icon_gcoding)));
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
				.getLocation()));
		List<PoiInfo> pList = result.getPoiList();
		// A null or empty POI list keeps the previous entries, so returnSelectedPoi may still
		// return an older result.
		if (pList != null && pList.size() > 0) {
			poiList.clear();
			poiList.addAll(pList);
			poiAdapter.notifyDataSetChanged();
			for (PoiInfo poi : pList) {
				// Logs each POI name at error level.
				Log.e("------------->", poi.name);
			}
		}
	}

	/**
	 * List adapter over the shared poiList. Row views are reused, but their children are looked up
	 * again on every getView call.
	 */
	private class PoiAdapter extends BaseAdapter {

		Context context;
		List<PoiInfo> pois;

		public PoiAdapter(Context context, List<PoiInfo> pois) {
			this.pois = pois;
			this.context = context;
		}

		@Override
		public int getCount() {
			return pois.size();
		}

		public PoiInfo getPoi(int position) {
			return pois.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return getPoi(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_positon, null);
			}
			// Both branches set visibility so that a reused row does not keep the tick from
			// position 0.
			if (position == 0) {
				convertView.findViewById(R.id.iv_choose).setVisibility(View.VISIBLE);
			} else {
				convertView.findViewById(R.id.iv_choose).setVisibility(View.INVISIBLE);
			}
			TextView tvName = (TextView) convertView
					.findViewById(R.id.tv_name);
			TextView tvAddress = (TextView) convertView
					.findViewById(R.id.tv_address);

			PoiInfo poi = getPoi(position);
			tvName.setText(poi.name);
			tvAddress.setText(poi.address);

			return convertView;
		}

	}

	@Override
	protected void initBackButton() {
		View view = findView(R.id.btn_back);
		view.setOnClickListener(new PositionSearchClickListener(this));
	}

	/**
	 * Returns the first POI, for example "Cafe#39.9#116.4", and then finishes. With an empty list
	 * no result is set, so the caller gets Android's default RESULT_CANCELED.
	 */
	final void returnSelectedPoi() {
		Intent data;
		if (!poiList.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			sb.append(poiList.get(0).name);
			sb.append("#");
			sb.append(poiList.get(0).location.latitude);
			sb.append("#");
			sb.append(poiList.get(0).location.longitude);

			data = new Intent().putExtra("content", sb.toString());

			setResult(RESULT_OK, data);
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnSelectedPoi();
			res = true;
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		return res;
	}

}
