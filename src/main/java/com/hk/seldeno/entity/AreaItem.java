/*
 * Holds an area's name and id, both as strings; there is no logic.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class AreaItem implements Serializable {
    public String area_name;
    public String area_id;
}
