/*
 * A past search: its keyword and when it was added, as a long.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class MallSearchHistoryRecord implements Serializable {
    public String keyword;
    public long addTime;
}
