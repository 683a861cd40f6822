// A small replacement of multi-image-selector's MultiImageSelectorActivity, written from the app's calls:
// the same picture grid as ImagePicker's, with its count and mode from the extras and its answer as paths.
package me.nereo.multi_image_selector;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends ImageGridActivity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    /**
     * The library also defines MODE_SINGLE as 0, which is absent here; any mode value other than
     * MODE_MULTI makes multiMode() false.
     */
    public static final int MODE_MULTI = 1;

    @Override
    protected int selectLimit() {
        return getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
    }

    @Override
    protected boolean multiMode() {
        return getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI;
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
