/*
 * Result holding area data: an index from string keys to string lists stored in Gson's
 * LinkedHashTreeMap, a list of cities with their sub-areas, and hot city names. Data, CityDistrict
 * and SubArea are non-static inner classes tied to an enclosing AllAreaDataItem.
 */
package com.hk.seldeno.entity;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.ArrayList;

public class AllAreaDataItem extends SimpleResult1 {

    public Data data;

    public class Data
    {

        public LinkedHashTreeMap<String, ArrayList<String>> city_index;
        public ArrayList<CityDistrict> city_district;
        public ArrayList<String> hot_city;
    }


    public class CityDistrict {

        public int area_id;
        public String area_name;
        public ArrayList<SubArea> sub_area;
    }

    public class SubArea {

        public int area_id;
        public String area_name;
    }
}
