/*
 * Binds a list of Baidu PoiInfo search results to item_detailed_address rows, putting each POI's
 * name in the title view and its address in the description view.
 */
package com.sellavel.dd.ui.home;

import android.support.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellavel.dd.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public AddressAdapter(@Nullable List<PoiInfo> data) {
        super(R.layout.item_detailed_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_address_title, item.name);
        helper.setText(R.id.tv_address_desc, item.address);
    }

}
