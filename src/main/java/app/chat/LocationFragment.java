/*
 * Shows the location carried by one chat message on a Baidu map. The message id comes from the
 * arguments in onCreate, and the map view is bound and the location drawn in onViewCreated. The
 * fragment forwards onResume, onPause and onDestroyView to the MapView. Drawing looks the message
 * up through EMChatManager, places a marker at its coordinates and animates the camera there.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.Nullable;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;

public class LocationFragment extends BaseFragment {

    /**
     * Argument key for the id of the location message to show.
     */
    public static final String extraMsgId = "EXTRA_MSG_ID";

    private static class MapHolder {
        MapView mapView;
    }

    private MapHolder mapHolder = new MapHolder();
    private String messageId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_browse_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindMap();
        showLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHolder.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause, the reverse of onResume, where the
        // map resumes after it.
        mapHolder.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map together with the view and clears the reference; onViewCreated binds a
        // fresh one if the view is created again.
        mapHolder.mapView.onDestroy();
        mapHolder.mapView = null;
        super.onDestroyView();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            messageId = args.getString(extraMsgId);
        }
    }

    private void bindMap() {
        mapHolder.mapView = (MapView) findViewById(R.id.map_view);
    }

    private void showLocation() {
        EMMessage emMessage = null;
        // Any exception from the lookup is printed and treated like a missing message.
        try {
            emMessage = EMChatManager.getInstance().getMessage(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emMessage == null) {
            Debug.li(logTag(), "屌毛都没有");
            return;
        }

        // The cast assumes the id names a location message; any other body type would throw here.
        LocationMessageBody body = (LocationMessageBody) emMessage.getBody();
        final double latitude = body.getLatitude();
        final double longitude = body.getLongitude();
        BaiduMap mapBaidu = mapHolder.mapView.getMap();
        mapBaidu.addOverlay(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.im_location_red))
                .zIndex(4)
        );

        // Enable my location
        mapBaidu.setMyLocationEnabled(true);
        // The my-location layer is fed the message's own coordinates and is switched off again
        // after the camera move starts.
        mapBaidu.setMyLocationData(new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .build()
        );
        // Zoom level 17 centres the camera closely on the marker.
        mapBaidu.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17));
        mapBaidu.setMyLocationEnabled(false);
    }

}
