/*
 * Generic result whose data is a list of T, null when unassigned.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class SimpleListResult<T> extends SimpleResult1 {

    public List<T> data;

}
