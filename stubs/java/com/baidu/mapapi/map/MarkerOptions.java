// Plain stand-in for the Baidu map SDK's MarkerOptions (a renderer's type, not rebuilt): a
// marker's position; icons are never drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Marker createMarker() {
        return new Marker(position);
    }
}
