// Plain stand-in for the Baidu map SDK's BitmapDescriptorFactory (a renderer's type, not
// rebuilt): hands out icons that are never drawn.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    /**
     * The resource id is ignored, while the SDK loads that image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
