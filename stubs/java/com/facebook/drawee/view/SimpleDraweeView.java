// A small replacement of Fresco's SimpleDraweeView, written from the app's calls: the app only declares
// it in a row layout, so it is a plain ImageView.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only the layout constructor is kept, and setImageURI does just what ImageView does, while
 * Fresco's view fetches the image through its own pipeline.
 */
public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
