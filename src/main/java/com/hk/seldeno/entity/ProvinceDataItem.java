/*
 * Reply holding the area tree in three levels: provinces, their cities, and each city's areas.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class ProvinceDataItem extends SimpleResult1 implements Serializable {
    public List<ProvinceData> data;

    /** A province (name and id from AreaItem) with its cities. */
    public static class ProvinceData extends AreaItem {
        /**
         * Both levels name their child list sub_area, so the element type depends on which depth
         * is being read.
         */
        public List<CityData> sub_area;

        /** A city (name and id from AreaItem) with its districts. */
        public static class CityData extends AreaItem {
            public List<AreaItem> sub_area;
        }
    }
}
