/*
 * Holds region data for an address picker in three nested levels, each with ids and a name: a
 * top-level entry holding a list of CityBean, each of which holds a list of District. Every level
 * implements IPickerViewData so a picker can show its name, and @Keep stops code shrinking from
 * removing or renaming the classes and their fields. A missing city or district list is replaced
 * on read by a single placeholder entry named "null", so each picker column always has an item.
 */
package com.quavonex.shopping.module.mine.address.edit;

import androidx.annotation.Keep;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

@Keep
public class JsonBean implements IPickerViewData {


    public String zone_id;
    public String name;
    public List<CityBean> city;



    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * When city is null, a new one-element placeholder list is built on each call and not stored;
     * otherwise the stored list itself is returned, so changes to it change this bean.
     */
    public List<CityBean> getCityList() {
        // 新建一个保存城市Bean的列表
        List<CityBean> cityList = new ArrayList<>();
        if (city == null) {
            // city 为空时，新建一个名称为 null 的 CityBean
            CityBean mCityBean = new CityBean();
            mCityBean.setName("null");
            // 再新建一个市区，保存city所属的区信息
            CityBean.District mDistrict = new CityBean.District();
            mDistrict.setName("null");
            List<CityBean.District> district = new ArrayList<>();
            district.add(mDistrict);
            mCityBean.setDistrict(district);

            cityList.add(mCityBean);
        } else {
            cityList = city;
        }

        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    @Override
    public String getPickerViewText() {
        // A null or empty name shows as the literal text "null", which matches the placeholder
        // entries.
        return this.name == null || this.name.isEmpty() ? "null" : this.getName();
    }








    @Keep
    public static class CityBean implements IPickerViewData {
        public String zone_id;
        public String city_id;
        public String name;


        public String getZone_id() {
            return zone_id;
        }

        public void setZone_id(String zone_id) {
            this.zone_id = zone_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Follows the same pattern as getCityList: a fresh list holding one District named "null"
         * when district is null, and the stored list otherwise.
         */
        public List<District> getDistrict() {
            if (district == null) {
                // 为空时返回只含一个名称为 null 的 District 的列表
                District mDistrict  = new District();
                mDistrict.setName("null");
                    List<District> districtList = new ArrayList<>();
                    districtList.add(mDistrict);
                return districtList;
            } else {

                return this.district;
            }
        }

        public void setDistrict(List<District> district) {
            this.district = district;
        }

        public List<District> district;


        @Override
        public String getPickerViewText() {
            return this.name == null || this.name.isEmpty() ? "null" : this.getName();
        }

        @Keep
        public static class District implements IPickerViewData {

            public String zone_id;
            public String district_id;
            public String city_id;
            public String name;
            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }


            public String getZone_id() {
                return zone_id;
            }


            public void setZone_id(String zone_id) {
                this.zone_id = zone_id;
            }




            public String getName() {
                return this.name;
            }

            /**
             * XianName is stored as this district's name, which getPickerViewText then shows.
             */
            public void setName(String XianName) {
                this.name = XianName;
            }

            @Override
            public String getPickerViewText() {
                return this.name == null || this.name.isEmpty() ? "null" : this.getName();
            }


        }
    }
}
