/*
 * Builds five ImageViews of 20 dp in a horizontal row, each with a click listener that sets the
 * value to its own position, from 1 to 5. setStar redraws every star from a freshly built path, so
 * the value is the only state there is. setClickable passes the flag on to the stars, which hold
 * the listeners.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. The stars up to the value are filled, the others empty. While the bar is
 * clickable, tapping a star sets the value to that star.
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 20 dp in pixels; each star's right margin is a fifth of that, 4 dp.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            final int value = i + 1;
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 5;
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(value);
                }
            });
            addView(starView, params);
        }
        // Starts with all stars empty.
        setStar(0);
    }

    public void setStar(float star) {
        this.star = star;
        // Star i is filled when i + 0.5 is at most the value, so 3.5 fills four stars and 3.4
        // fills three: the same count that getNumStars gives by rounding.
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starDrawable(i + 0.5f <= star));
        }
    }

    /**
     * The value as a whole number of stars.
     */
    public int getNumStars() {
        return Math.round(star);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // The stars became clickable when their listeners were set; turning this off on them stops
        // taps from changing the value.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }

    private static ShapeDrawable starDrawable(boolean filled) {
        Path path = new Path();
        // Ten points at 36-degree steps, starting straight up and alternating outer radius 50 with
        // inner radius 20, make a five-pointed star in a 100 by 100 box.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? 50 : 20;
            float x = 50 + (float) (radius * Math.cos(angle));
            // The centre at y 52 puts the top tip at y 2 and the lowest tips near y 92, inside the
            // box.
            float y = 52 + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.setIntrinsicWidth(100);
        drawable.setIntrinsicHeight(100);
        drawable.getPaint().setColor(filled ? FILLED_COLOR : EMPTY_COLOR);
        // Empty stars are drawn as an outline 5 units wide, filled ones as a solid shape.
        drawable.getPaint().setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        drawable.getPaint().setStrokeWidth(5);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }
}
