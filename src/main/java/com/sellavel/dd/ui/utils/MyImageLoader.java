/*
 * Forwards to Universal Image Loader's shared instance to show the picture at a URL in a view.
 */
package com.sellavel.dd.ui.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MyImageLoader {

    /** Shows the image at url in imageView. */
    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
