/*
 * Lets the user pick a place on a Baidu map and returns the chosen point of interest to the
 * caller. On start it loads the last saved coordinates from the "gps_info" preferences, drops a
 * marker there, zooms to level 17 and sends a reverse-geocoding request, whose answer goes to a
 * listener holding this activity. If a stored coordinate is zero or negative, it asks for
 * fine-location permission through LocationPermissionHelper. When permission is granted it turns
 * on GPS and shows a loading dialog until a LocationEvent arrives on the EventBus; it then
 * re-reads the preferences and draws the map again. The send button puts the adapter's selected
 * PoiInfo in the result with RESULT_OK and finishes.
 */
package com.hk.seldeno.im.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.im.ui.PoiAdapter;
import android.support.annotation.NonNull;
import de.greenrobot.event.EventBus;
import app.event.LocationEvent;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 在地图上选择位置
 * 
 */
@RuntimePermissions
public class IMChooseLocationOnMapActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Extra key under which sendSelectedPoi puts the selected PoiInfo into the result intent.
     */
    public static final String EXTRA_POI_RESULT = "RESULT_EXTRA_POI";

    /**
     * Holds the views that initViews finds, so that initList and showLocation can reach them
     * later.
     */
    private static class ChooseLocationViews {
        MapView mapView;
        ListView listView;
        TextView titleView;
    }

    private ChooseLocationViews views = new ChooseLocationViews();
    private LoadingDialog loadingDialog;

    /**
     * Created in initGeoCoder; showLocation needs it through reverseGeoCode, so it must exist
     * before the first showLocation call.
     */
    private GeoCoder geoCoder;
    /**
     * Built when the activity is constructed, with a reference to this activity, and registered on
     * the geoCoder in initGeoCoder.
     */
    private OnGetGeoCoderResultListener geoCoderListener = new ReverseGeoCodeListener(this);

    /**
     * Coordinates start at 0 until loadLocationPrefs fills them; onCreate treats a value at or
     * below 0 as having no stored location.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Used as the accuracy of the MyLocationData that showLocation draws; it can be replaced by
     * the saved "radius" preference.
     */
    private float radius = 10;

    /**
     * sendSelectedPoi reads this adapter's selected index to pick the result.
     */
    PoiAdapter poiAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.im_activity_choose_location_on_map);
        // 反地址编码
        initGeoCoder();
        // initGeoCoder, just above, must run before initList: it loads the saved coordinates and
        // creates the geoCoder that showLocation (called from initList) uses. initViews must also
        // come first, since initList uses the title, list and map views.
        initViews();
        initList();
        // Registers the onEventMainThread handler for LocationEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // On a first launch with empty preferences both values stay 0, so the permission request
        // starts. If usable coordinates are stored, the map that initList already drew stays as it
        // is.
        if (latitude <= 0 || longitude <= 0) {
            LocationPermissionHelper
                    .requestLocationWithCheck(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the base class's onDestroy runs.
        views.mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * super is not called, so the framework's view and fragment state is not written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存界面状态
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to LocationPermissionHelper, the same helper that started the
        // request in onCreate.
        LocationPermissionHelper.handlePermissionResult(this, requestCode,
                grantResults);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * 接收定位结果
     */
    public void onEventMainThread(LocationEvent event) {
        // Dismisses the dialog shown in onLocationPermissionGranted. The event's fields are not
        // read: the new position comes from the gps_info preferences, and showLocation adds
        // another marker for it.
        loadingDialog.dismiss();
        loadLocationPrefs();
        showLocation();
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionGranted() {
        // GPS is turned on, and the loading dialog then stays up until onEventMainThread dismisses
        // it.
        ImageUtils.enableGps();
        loadingDialog.show();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionDenied() {
        // The permission label is passed twice as format arguments. The never-ask path below
        // differs only in its message template.
        String locateText = getString(R.string.permission_locate);
        String text = getString(R.string.permission_deny_temporarily,
                locateText, locateText);
        showPermissionDialog(text);
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionNeverAskAgain() {
        String locateText = getString(R.string.permission_locate);
        String text = getString(R.string.permission_deny_never_ask, locateText,
                locateText);
        showPermissionDialog(text);
    }

    private void showPermissionDialog(String text) {
        // One-button dialog with no title; its dismiss listener holds this activity.
        CommonDialog permissionDialog = new CommonDialog.Builder()
                .setShowTitle(false).setMessage(text).setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .setOnDismissListener(new DismissFinishListener(this)).create();
        permissionDialog.showWithManager(getSupportFragmentManager());
    }

    /**
     * 读取保存的坐标值
     * 
     */
    private void loadLocationPrefs() {
        // The coordinates and radius are stored as strings. Each string is parsed together with
        // the field's current value, which is 0, 0 and 10 on the first load.
        SharedPreferences prefs = getSharedPreferences("gps_info",
                MODE_PRIVATE);
        String latStr = prefs.getString("latitude", null);
        String lngStr = prefs.getString("longitude", null);
        String radiusStr = prefs.getString("radius", null);
        latitude = ImageUtils.parseDouble(latStr, latitude);
        longitude = ImageUtils.parseDouble(lngStr, longitude);
        radius = ImageUtils.parseFloat(radiusStr, radius);
    }

    private void initGeoCoder() {
        loadLocationPrefs();
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
    }

    private void initViews() {
        // findView is the base-class lookup. Each result is cast to the type the layout is
        // expected to contain.
        views.mapView = (MapView) findView(R.id.map_view);
        views.listView = (ListView) findView(R.id.list_view);
        views.titleView = (TextView) findView(R.id.title);
    }

    private void initList() {
        // The loading dialog must exist before the permission request that onCreate makes after
        // initList, because the grant and event handlers use it.
        loadingDialog = new LoadingDialog(this);
        findView(R.id.btn_send).setOnClickListener(this);
        views.titleView.setText(R.string.im_title_choose_location);
        poiAdapter = new PoiAdapter();
        views.listView.setAdapter(poiAdapter);
        views.listView.setOnItemClickListener(new PoiItemClickListener(this));
        // Draws the position loaded by initGeoCoder, which may still be 0, 0.
        showLocation();
    }

    /**
     * 在地图上显示位置
     */
    private void showLocation() {
        double lat = latitude;
        double lng = longitude;
        BaiduMap bMap = views.mapView.getMap();
        LatLng location = new LatLng(lat, lng);
        BitmapDescriptor bitMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.im_location_red);
        OverlayOptions markerOverlay = new MarkerOptions().position(location)
                .icon(bitMarker).zIndex(4);
        // Each call adds a new marker overlay and keeps only the latest one in the marker field;
        // earlier markers are not removed here.
        marker = (Marker) bMap.addOverlay(markerOverlay);
        // A new map-status listener holding this activity replaces the previous one on every call.
        bMap.setOnMapStatusChangeListener(new MapStatusListener(this));
        reverseGeoCode(location);
        // The my-location layer is turned on only while the location data and the camera move are
        // applied, and it is turned off again at the end of this method.
        bMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(radius).latitude(lat).longitude(lng).build();
        bMap.setMyLocationData(locData);
        bMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                new LatLng(lat, lng), 17));

        bMap.setMyLocationEnabled(false);
    }

    Marker marker;

    /**
     * The request is asynchronous: the result arrives later at geoCoderListener, and this method
     * only logs the coordinates it sent.
     */
    void reverseGeoCode(LatLng llStart) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(llStart));
        String result = String.valueOf(llStart);
        Debug.li(getLogTag(), "反向地理编码\n" + result);
    }

    private void sendSelectedPoi() {
        // 发送消息
        PoiInfo selectedPoi = poiAdapter.getItem(poiAdapter
                .getSelectedIndex());
        Intent data = new Intent();
        // PoiInfo goes into the intent as a Parcelable extra under EXTRA_POI_RESULT.
        data.putExtra(EXTRA_POI_RESULT, selectedPoi);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled; any other id does nothing.
        switch (v.getId()) {
        case R.id.btn_send:
            sendSelectedPoi();
            break;
        default:
            break;
        }
    }

}
