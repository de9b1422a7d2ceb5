// Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu Map SDK, not served).
// Describes an overlay; BaiduMap.addOverlay turns it into an Overlay on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay(BaiduMap map);
}
