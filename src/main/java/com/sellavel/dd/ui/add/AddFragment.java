/*
 * A fragment that inflates fragment_add and adds nothing to the base class's data setup.
 */
package com.sellavel.dd.ui.add;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.common.BaseFragment;

/**
 * 发布
 */

public class AddFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add;
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
