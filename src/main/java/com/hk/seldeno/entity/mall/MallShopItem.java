/*
 * A mall shop: id, company name, phone, address, distance and picture path, all strings.
 * companyDistance has a setter but no getter, so read it through its public field; every other
 * value has both.
 */
package com.hk.seldeno.entity.mall;

import java.io.Serializable;

public class MallShopItem implements Serializable {
    public String id;
    public String companyname;
    public String companyphone;
    public String companyaddress;
    /**
     * Distance is text, so sorting shops by it needs parsing.
     */
    public String companyDistance;
    public String pic_path;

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

    public String getPic_path() {
        return pic_path;
    }

    public void setCompanyDistance(String companyDistance) {
        this.companyDistance = companyDistance;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
