/*
 * Static state shared by the picker screens, read and changed from anywhere: the list of open
 * activities and the selection limit.
 */
package com.hk.seldeno.photo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the photo picker, so picking can close them all at once, and how many photos
 * may be picked.
 */
public class ActivityStack {

    public static List<Activity> activities = new ArrayList<>();

    /** The most photos a comment can carry. */
    public static int maxSelectCount = 9;
}
