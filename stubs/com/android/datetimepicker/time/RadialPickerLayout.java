// Stand-in for the AOSP datetimepicker library (com.android.datetimepicker.time.RadialPickerLayout); not the vendor's code.
package com.android.datetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

/**
 * The time picking face of {@link TimePickerDialog}; the stand-in uses the framework's
 * TimePicker inside it.
 */
public class RadialPickerLayout extends FrameLayout {
    final TimePicker picker;

    /**
     * The library's view is built from a context and attributes and set up later by initialize;
     * this one takes the time in its constructor.
     */
    RadialPickerLayout(Context context, int hourOfDay, int minute, boolean is24HourMode) {
        super(context);
        picker = new TimePicker(context);
        picker.setIs24HourView(is24HourMode);
        picker.setCurrentHour(hourOfDay);
        picker.setCurrentMinute(minute);
        addView(picker);
    }
}
