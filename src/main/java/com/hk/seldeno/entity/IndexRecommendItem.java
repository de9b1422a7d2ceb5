/*
 * Holds a recommendation's title, content, remark and creation time as strings. It has getters
 * only, so values are assigned through the public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class IndexRecommendItem implements Serializable {
    public String scm_title;
    public String createTime;
    public String smc_content;
    public String smcremark;

    public String getCreateTime() {
        return createTime;
    }

    public String getScm_title() {
        return scm_title;
    }

    public String getSmc_content() {
        return smc_content;
    }

    public String getSmcremark() {
        return smcremark;
    }
}
