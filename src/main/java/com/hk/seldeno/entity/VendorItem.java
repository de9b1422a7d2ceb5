/*
 * A vendor row holding company data, coordinates, rating and comment count. Each getter and setter
 * reads or writes exactly one field. They don't pair up: companyId, companyLat, companyLng and
 * flag have setters but no getters, so read those through their public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class VendorItem implements Serializable {
    public String id;
    public String companyname;
    public String companyphone;
    public String companyaddress;
    public String is_agg;
    /**
     * Distance and coordinates are strings, so parse them before any distance maths or sorting.
     */
    public String companyDistance;
    public String lat;
    public String lng;
    public String companyId;
    public String pic_path;
    /**
     * ratingScore is a float and commentCount an int; every other value stays text.
     */
    public float ratingScore;
    public int commentCount;
    public String postal;
    public String flag;
    /**
     * companyLat and companyLng are separate from lat and lng. setCompanyLat writes only
     * companyLat, and getLat returns only lat.
     */
    public String companyLat;
    public String companyLng;
    /**
     * getPostal and getIs_agg are String fields, not methods, and no setter here writes them. The
     * method getPostal() returns postal, not this field.
     */
    public String getPostal;
    public String getIs_agg;

    public int getCommentCount() {
        return commentCount;
    }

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

    public String getId() {
        return id;
    }

    /**
     * Returns is_agg, the field setIs_agg writes, not the getIs_agg field.
     */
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

    /**
     * Returns postal, the field setPostal writes.
     */
    public String getPostal() {
        return postal;
    }

    public float getRatingScore() {
        return ratingScore;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCompanyDistance(String companyDistance) {
        this.companyDistance = companyDistance;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLat(String companyLat) {
        this.companyLat = companyLat;
    }

    public void setCompanyLng(String companyLng) {
        this.companyLng = companyLng;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanyphone(String companyphone) {
        this.companyphone = companyphone;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_agg(String is_agg) {
        this.is_agg = is_agg;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public void setRatingScore(float ratingScore) {
        this.ratingScore = ratingScore;
    }
}
