/*
 * Holds a title and a subtitle string; the accessors read and write the public fields directly,
 * without checks.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class CreditTabTitle implements Serializable {
    public String title;
    public String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
