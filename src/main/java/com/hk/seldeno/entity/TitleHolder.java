/*
 * Plain holder pairing a title with a subtitle; both start null.
 */
package com.hk.seldeno.entity;

public class TitleHolder {
    public String title;
    public String subtitle;
}
