/*
 * Copies the addresses into its own list and sets a new PagerAdapter that reads from it. Each page
 * is an ImageView made when the pager asks for it, cropped to fill, with Glide loading the
 * address. The pager removes the view again when the page leaves its range.
 */
package ml.gsy.com.library.widget.flybanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: one page for each image address, swiped through, each picture loaded with Glide.
 */
public class FlyBanner extends ViewPager {

    private final List<String> imagesUrl = new ArrayList<>();

    public FlyBanner(Context context) {
        super(context);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImagesUrl(List<String> urls) {
        // Clearing and refilling the field keeps the adapter reading this list rather than the
        // caller's, which may change later.
        imagesUrl.clear();
        imagesUrl.addAll(urls);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagesUrl.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself, so each page's key is its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(imagesUrl.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
