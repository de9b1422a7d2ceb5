// Stand-in for com.baidu.mapapi.map.MapView (Baidu Map SDK, not served).
// A plain placeholder view (a blank map-coloured area) that holds the BaiduMap the code draws on;
// the map keeps its markers and status so the app's code and tests can read them.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFEDEAE2);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(0xFFEDEAE2);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, as is onPause; the Baidu MapView resumes and pauses its map rendering in these.
     */
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.clear();
    }
}
