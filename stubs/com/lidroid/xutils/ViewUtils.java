// Stand-in for xUtils 2 (com.lidroid.xutils.ViewUtils); not the vendor's code.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

/**
 * Fills an activity's {@link ViewInject} fields with the views of their ids.
 */
public class ViewUtils {

    /**
     * Sets every field marked {@link ViewInject} in the activity's class and its own superclasses
     * (up to the framework's) to the view with that id in the activity's content, null when the
     * content has no such view.
     */
    public static void inject(Activity activity) {
        // Only ViewInject fields are handled here, while xUtils also binds event methods such as
        // OnClick. A view of the wrong type throws here, and a missing view sets null. xUtils logs
        // the failure instead and skips a missing view.
        for (Class<?> c = activity.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject annotation = field.getAnnotation(ViewInject.class);
                if (annotation == null) {
                    continue;
                }
                View view = activity.findViewById(annotation.value());
                if (view != null && !field.getType().isInstance(view)) {
                    throw new IllegalStateException("View " + view.getClass().getName() + " of id "
                            + annotation.value() + " cannot be set to " + c.getName() + "." + field.getName()
                            + " of type " + field.getType().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(activity, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot set " + c.getName() + "." + field.getName(), e);
                }
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("java.");
    }
}
