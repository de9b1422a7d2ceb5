/*
 * Selectable spec item; itemID and isSelected start at 0 and false.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class SpecItemsBean implements Serializable, Cloneable{
    public int itemID;
    public String name;
    public boolean isSelected;
}
