// Stand-in for the AOSP datetimepicker library (com.android.datetimepicker.time.TimePickerDialog); not the vendor's code.
package com.android.datetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A dialog to pick a time of day, starting at the given one, in 24-hour or AM/PM mode; OK
 * reports the chosen hour (0-23) and minute to the listener.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;
    RadialPickerLayout layout;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Hour, minute and mode live only in fields and are not kept in saved state, so a dialog
        // the system recreates starts at hour 0, minute 0 in AM/PM mode; the library's dialog
        // restores them from the Bundle.
        layout = new RadialPickerLayout(getActivity(), hourOfDay, minute, is24HourMode);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        layout.picker.clearFocus();
                        if (listener != null) {
                            listener.onTimeSet(layout, layout.picker.getCurrentHour(),
                                    layout.picker.getCurrentMinute());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
