/*
 * Forms a three-level tree from province to city to area, each level holding a list of the next.
 * getPickerViewText gives the picker the province name to show. Lists stay null when never filled,
 * so callers check before iterating.
 */
package com.sellavel.dd.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/city.json）中的一个省
 */
public class JsonBean implements IPickerViewData {
    private String province_name;
    private List<CityBean> city_list;

    public String getProvince_name() {
        return province_name;
    }

    public List<CityBean> getCity_list() {
        return city_list;
    }

    @Override
    public String getPickerViewText() {
        return province_name;
    }

    public static class CityBean {
        private String city_name;
        private List<AreaBean> area_list;

        public String getCity_name() {
            return city_name;
        }

        public List<AreaBean> getArea_list() {
            return area_list;
        }

        public static class AreaBean {
            private String area_name;

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
