/*
 * Adds a single string field, data, to SimpleResult1; there is no logic.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class FollowItem extends SimpleResult1 implements Serializable {
    public String data;
}
