// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.util.Attributes); not the vendor's code.
package com.daimajia.swipe.util;

/**
 * Settings of the swipe adapters.
 */
public class Attributes {

    /** Single: at most one row is open at a time. Multiple: any number of rows stay open. */
    public enum Mode {
        Single, Multiple
    }
}
