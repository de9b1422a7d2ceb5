/*
 * A nearby vendor: store id, company name, address, phone, distance, coordinates, pictures and a
 * list of ActivityItem. Each getter returns its public field unchanged, and there are no setters,
 * so values are written through the fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NearbyVendorItem implements Serializable {
    public String store_id;
    public String companyname;
    public String pic_path;
    public String companyaddress;
    public String companyphone;
    /**
     * Distance, lat and lng are strings, so sorting by distance or doing map maths needs parsing
     * first.
     */
    public String companyDistance;
    public String lat;
    public String lng;
    public String is_agg;
    public String image;
    /**
     * Declared as ArrayList, a Serializable type; it stays null until assigned.
     */
    public ArrayList<ActivityItem> vendorActivityList;

    public String getCompanyDistance() {
        return companyDistance;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getCompanyphone() {
        return companyphone;
    }

    public String getImage() {
        return image;
    }

    public String getIs_agg() {
        return is_agg;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getStore_id() {
        return store_id;
    }

    /**
     * Returns the list itself, so changes made through it also change this item.
     */
    public ArrayList<ActivityItem> getVendorActivityList() {
        return vendorActivityList;
    }
}
