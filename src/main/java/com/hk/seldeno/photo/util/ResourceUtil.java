/*
 * Resolves resource ids by name and type through the application context, so callers need neither
 * an R class nor a Context of their own.
 */
package com.hk.seldeno.photo.util;

import android.content.Context;

import com.hk.seldeno.LocationApplication;

/**
 * Looks up the app's resources by name (the photo picker names its layouts, views, dimensions
 * and texts).
 */
public class ResourceUtil {

    private static int id(String name, String type) {
        Context context = LocationApplication.getContext();
        // getIdentifier returns 0 when no resource matches the name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(String name) {
        return id(name, "layout");
    }

    public static int getId(String name) {
        return id(name, "id");
    }

    public static int getDimenId(String name) {
        return id(name, "dimen");
    }

    public static String getString(String name) {
        // An unknown name gives id 0, which getString rejects with Resources.NotFoundException.
        return LocationApplication.getContext().getString(id(name, "string"));
    }
}
