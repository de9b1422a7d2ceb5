/*
 * Generic list response: a SimpleResult1 whose data list of T is read through getPageList.
 * toString prints only that list.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.ArrayList;

/**
 * 列表JSON
 *
 */
public class ListItem<T> extends SimpleResult1 {
    ArrayList<T> data;


    public ArrayList<T> getPageList() {
        return data;
    }

    @Override
    public String toString() {
        return "ListItem{" +
                "data=" + data +
                '}';
    }
}
