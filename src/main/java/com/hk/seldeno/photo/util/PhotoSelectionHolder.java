/*
 * Static selection state that every screen sees for as long as the process lives.
 */
package com.hk.seldeno.photo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos picked for a comment, shared by the picker and the comment screens.
 */
public class PhotoSelectionHolder {

    /** The picked photos. */
    public static ArrayList<PhotoItem> selectedItems = new ArrayList<>();

    /** The same list, under the name the comment screens use. */
    public static ArrayList<PhotoItem> selectedPhotos = selectedItems;

    /** How many photos are picked. */
    public static int selectedCount;

    /** The paths of the photos being sent, and how far sending has got. */
    public static List<String> selectedPaths = new ArrayList<>();
    public static int index;
}
