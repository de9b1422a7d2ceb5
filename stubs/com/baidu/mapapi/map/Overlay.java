// Stand-in for com.baidu.mapapi.map.Overlay (Baidu Map SDK, not served).
// Something drawn on a BaiduMap; the map keeps it until the map is cleared.
package com.baidu.mapapi.map;

public abstract class Overlay {

    int zIndex;
}
