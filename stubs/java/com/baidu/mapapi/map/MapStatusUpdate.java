// Plain stand-in for the Baidu map SDK's MapStatusUpdate (a renderer's type, not rebuilt): a move
// of the camera's centre, zoom or both.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
