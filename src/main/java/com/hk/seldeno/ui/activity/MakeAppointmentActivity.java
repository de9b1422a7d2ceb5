/*
 * Lets the user book an appointment for a product. It shows the vendor and product passed in the
 * intent, keeps the chosen date and time in one Calendar, and keeps a quantity shared between the
 * +/- buttons and a number field. The date and time pickers write into calendar and then call
 * updateDateTimeText, so the labels follow it. On submit, the calendar time is cut to the minute
 * and checked against the clock. If it is not in the past, it is sent through ApiRequests.booking
 * with productId, quantity and the trimmed extra message, and MakeAppointmentResponseHandler
 * receives the result.
 */
package com.hk.seldeno.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.datetimepicker.date.DatePickerDialog;
import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;
import api.ApiRequests;
import analytics.Analytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MakeAppointmentActivity extends BaseActivity implements
		View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	private TextView submitButton;
	private EditText extraMessageEdit;
	private TextView vendorNameText;
	private TextView productNameText;
	private Dialog dialog;
	/**
	 * The only store of the chosen date and time; it starts at the moment onCreate runs, and both
	 * pickers open on its current fields.
	 */
	private Calendar calendar;
	private DateFormat dateFormat;
	private SimpleDateFormat timeFormat;
	private TextView titleText;
	private TextView dateText;
	private TextView timeText;
	/**
	 * Last texts shown in the date and time labels, written only by updateDateTimeText.
	 */
	private String dateString;
	private String timeString;

	private Button datePickerButton;

	private Button timePickerButton;

	private static int MIN_YEAR = 1990;

	private static int MAX_YEAR = 2100;
	/**
	 * 24-hour text, e.g. 14:05.
	 */
	private static final String DATE_TIME_PATTERN = "HH:mm";

	/**
	 * Quantity sent on submit; the buttons keep it within 1 to 9, while typed text replaces it
	 * with any parsed value of 1 or more.
	 */
	int quantity = 1;
	private Button addButton;
	private Button subButton;
	private EditText quantityEdit;
	private int productId = 0;
	private String appointmentTime = "";
	private String extraMessage = "";
	private String productName = "";
	private String vendorName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_make_appointment);
		// Pans the window instead of resizing it when the keyboard opens, so the focused field
		// stays in view.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Must run before the next line, which uses titleText.
		initViews();
		titleText.setText(getResources().getString(
				R.string.make_activity_appointment));

		submitButton.setOnClickListener(this);
		Intent intent = getIntent();
		// 0 when the caller passed no "proId" extra (the caller passes the id as text).
		productId = ImageUtils.toInt(intent.getStringExtra("proId"), 0);
		// Null when the caller passed no such extra.
		productName = intent.getStringExtra("productName");
		vendorName = intent.getStringExtra("vendorName");
		vendorNameText.setText(vendorName);
		productNameText.setText(productName);
		calendar = Calendar.getInstance();
		// Long, locale-dependent date style for the date label, while the time label uses the
		// fixed 24-hour pattern.
		dateFormat = DateFormat.getDateInstance(java.text.DateFormat.LONG,
				Locale.getDefault());
		timeFormat = new SimpleDateFormat(DATE_TIME_PATTERN,
				Locale.getDefault());

		dateText = (TextView) findViewById(R.id.lblDate);
		timeText = (TextView) findViewById(R.id.lblTime);
		datePickerButton = (Button) findViewById(R.id.btnDatePicker);

		timePickerButton = (Button) findViewById(R.id.btnTimePicker);
		timePickerButton.setOnClickListener(this);
		datePickerButton.setOnClickListener(this);
		// Needs dateFormat, timeFormat, dateText and timeText assigned above, or it would touch
		// null fields.
		updateDateTimeText();

		addButton = (Button) findViewById(R.id.addbt);
		subButton = (Button) findViewById(R.id.subbt);
		quantityEdit = (EditText) findViewById(R.id.edt);
		// The tags tell the QuantityClickListener instances which button was pressed.
		addButton.setTag("+");
		subButton.setTag("-");
		quantityEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		// No watcher runs for this text, since the watcher is only added afterwards.
		quantityEdit.setText(String.valueOf(quantity));
		addButton.setOnClickListener(new QuantityClickListener());
		subButton.setOnClickListener(new QuantityClickListener());
		quantityEdit.addTextChangedListener(new QuantityTextWatcher());
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.navigation_title);
		submitButton = (TextView) findViewById(R.id.submitBtn);
		extraMessageEdit = (EditText) findViewById(R.id.extraMsg);
		vendorNameText = (TextView) findViewById(R.id.vendor_name);
		productNameText = (TextView) findViewById(R.id.product_name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.submitBtn: {

			extraMessage = extraMessageEdit.getText().toString().trim();
			// Read before parsing, so the check uses the moment of the tap. Example: at 14:05:30 a
			// chosen 14:05 becomes 14:05:00 after the minute cut and is refused as past, while
			// 14:06 is accepted.
			long currentTime = System.currentTimeMillis();
			// Rebuilt from the shown label texts; the time checked and sent is taken from calendar.
			appointmentTime = dateString + " " + timeString;
			// The chosen calendar time is formatted and parsed back with this pattern, which drops
			// the seconds so the comparison below is at minute precision.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 HH:mm");
			try {
				// The format-then-parse round trip turns the calendar time into a Date at the
				// start of its minute.
				Date appointmentDate = sdf.parse(sdf.format(calendar.getTime()));
				long appoinemtentTimeLong = appointmentDate.getTime();
				// This formatted text, not appointmentTime, is what booking receives.
				String newtime = DateUtils.formatDateTime(appointmentDate);
				System.out.println("newtime------" + newtime);
				if (appoinemtentTimeLong < currentTime) {
					CustomToast
							.makeText(
									this,
									getResources().getString(
											R.string.can_not_choose_past_time),
									Toast.LENGTH_LONG).show();
				} else {
					// Quantity is sent as a string, and this activity is handed to the response
					// handler.
					ApiRequests.booking(productId, newtime,
							String.valueOf(quantity), extraMessage,
							new MakeAppointmentResponseHandler(
									MakeAppointmentActivity.this));
				}
			} catch (ParseException e) {
				// On a parse failure nothing is sent and no message is shown.
				e.printStackTrace();
			}
		}
			break;
		case R.id.btnDatePicker:
			// Opens on the calendar's current date; the choice comes back through onDateSet.
			DatePickerDialog.newInstance(MakeAppointmentActivity.this,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH))
					.show(getFragmentManager(), "datePicker");
			break;
		case R.id.btnTimePicker:
			// Opens in 24-hour mode (last argument true) at the calendar's hour and minute; the
			// choice comes back through onTimeSet.
			TimePickerDialog.newInstance(MakeAppointmentActivity.this,
					calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.MINUTE), true).show(
					getFragmentManager(), "timePicker");
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logged on every resume, so coming back to the screen counts again.
		Analytics.trackEvent(this, "umAcountMakeAppointment");
	}

	/**
	 * Refreshes both the labels and the strings kept for submit; call after every calendar
	 * change.
	 */
	private void updateDateTimeText() {
		dateString = dateFormat.format(calendar.getTime());
		dateText.setText(dateString);
		timeString = timeFormat.format(calendar.getTime());
		timeText.setText(timeString);
	}

	/**
	 * Changes only year, month and day, keeping hour and minute. monthOfYear is zero-based, like
	 * the Calendar.MONTH value the dialog was opened with.
	 */
	@Override
	public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear,
			int dayOfMonth) {
		calendar.set(year, monthOfYear, dayOfMonth);
		updateDateTimeText();
	}

	@Override
	public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
		// Changes only hour and minute; seconds left from onCreate stay in calendar but are cut
		// off at submit.
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		updateDateTimeText();
	}

	/**
	 * Serves both quantity buttons, choosing the action by the view tag set in onCreate.
	 */
	class QuantityClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String quantityStr = quantityEdit.getText().toString();
			// An empty field is reset to 1 and the press is ignored; that setText also runs the
			// watcher, which leaves quantity at 1.
			if (quantityStr == null || quantityStr.equals("")) {
				quantity = 1;
				quantityEdit.setText("1");
				return;
			}

			// Example: at quantity 1, '-' only shows a toast; at 3 it sets 2 and writes it back,
			// which runs the watcher with the same value.
			if (v.getTag().equals("-")) {
				if (quantity == 1 || quantity < 1) {

					CustomToast.makeText(MakeAppointmentActivity.this,
							"预约数量不能小于1", Toast.LENGTH_SHORT).show();
				} else {
					quantity--;
					quantityEdit.setText(String.valueOf(quantity));
				}
			} else if (v.getTag().equals("+")) {

				// Example: at 9, '+' only shows a toast; at 8 it becomes 9.
				if (quantity == 9 || quantity > 9) {

					CustomToast.makeText(MakeAppointmentActivity.this,
							"预约数量不能大于9", Toast.LENGTH_SHORT).show();
				} else {
					quantity++;
					quantityEdit.setText(String.valueOf(quantity));
				}

			}
		}
	}

	/**
	 * Keeps quantity in step with what is typed into the number field.
	 */
	class QuantityTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable editable) {
			String quantityStr = editable.toString();
			// Empty text sets quantity to 1 but leaves the field empty.
			if (quantityStr == null || quantityStr.equals("")) {
				quantity = 1;
				return;
			}

			// Text that fails to parse leaves 0 here, so it is handled like a value below 1.
			int quantityCount = 0;
			try {
				quantityCount = Integer.parseInt(quantityStr);
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}

			// Values below 1 keep the previous quantity and only show a toast; values above 9 are
			// accepted here.
			if (quantityCount < 1) {
				CustomToast.makeText(MakeAppointmentActivity.this, "数量不能小于1",
						Toast.LENGTH_SHORT).show();
			} else {
				// Moves the cursor to the end, also after the buttons rewrite the text.
				quantityEdit.setSelection(quantityEdit.getText().toString()
						.length());
				quantity = quantityCount;
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}
	}
}
