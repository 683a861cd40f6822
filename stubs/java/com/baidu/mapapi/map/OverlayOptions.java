// Plain stand-in for the Baidu map SDK's OverlayOptions (a renderer's type, not rebuilt): what
// BaiduMap.addOverlay turns into an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Marker createMarker();
}
