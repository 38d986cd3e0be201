/*
 * Lets the user pick a start date and an end date through date picker dialogs, then shows the span
 * between them in years, months, weeks, days, hours, minutes and seconds. Each picker writes a
 * day-month-year string into both a field and the matching text box. The calculate button checks
 * the text boxes, counts the screen, loads ads and then hands the stored strings to DateUtils.
 * onCreate must bind the views through ButterKnife before it attaches any listener, and onStart
 * reloads the strings from the text boxes each time the screen starts.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;

import java.util.Calendar;

public class DaysBetweenDatesActivity extends ActivityBase {

	/**
	 * Initial day shown by the next picker, reset to today each time a picker opens; the
	 * listener's own parameters shadow these names.
	 */
	private int year;
	private int month;
	private int day;

	/**
	 * Filled by the generated binding during ButterKnife.bind, so these stay null until onCreate
	 * has called it.
	 */
	ImageView ivBack;
	EditText etStartDate;
	EditText etEndDate;
	Button btnClear;
	Button btnCalculate;
	TextView tvYears;
	TextView tvMonths;
	TextView tvWeeks;
	TextView tvDays;
	TextView tvHours;
	TextView tvMins;
	TextView tvSeconds;
	LinearLayout llAdHolderBottom;

	/**
	 * Day-month-year strings handed to DateUtils; the pickers set them, onStart reloads them and
	 * clearFields empties them.
	 */
	private String startDate;
	private String endDate;

	private void showResults(View view) {

		// Whole units are the day count divided by fixed lengths and cut toward zero, so 400 days
		// shows 1 year, 13 months and 57 weeks.
		if (startDate != null && endDate != null) {
			double days = DateUtils.daysBetween(startDate, endDate);
			tvYears.setText(((int)(days / 365)) +"");
			tvMonths.setText(((int)(days / 30)) +"");
			tvWeeks.setText(((int)(days / 7)) +"");
			tvDays.setText(DateUtils.daysBetween(startDate, endDate) +"");
			tvHours.setText(DateUtils.hoursBetween(startDate, endDate) +"");
			tvMins.setText(DateUtils.minutesBetween(startDate, endDate) +"");
			tvSeconds.setText(DateUtils.secondsBetween(startDate, endDate) +"");
		} else {
			// On this path both boxes are emptied, so the next calculate stops at the empty-field
			// check until dates are picked again.
			DateUtils.showSnackbar(view, "Please re-select dates");
			etStartDate.setText("");
			etEndDate.setText("");
		}
	}

	private void calculate(View view) {
		String error = null;

		// The check reads the visible text boxes, and an empty start box is reported before the
		// end box is looked at.
		if (etStartDate.getText().toString().trim().isEmpty()) {
			error = "Please enter start date";
		} else if (etEndDate.getText().toString().trim().isEmpty()) {
			error = "Please enter end date";

		}
		// show error message if it is not null
		if (error != null) {
			DateUtils.showSnackbar(view, error);
		} else {
			// increment screen count
			DateUtils.incrementScreenCount();
			// Ads load only after the input passes the checks, and before the results are written.
			loadAds();
			showResults(view);
		}
	}

	// clear edit text and textviews
	private void clearFields() {
		startDate = "";
		endDate = "";
		etStartDate.setText("");
		etEndDate.setText("");
		tvYears.setText("");
		tvMonths.setText("");
		tvWeeks.setText("");
		tvDays.setText("");
		tvHours.setText("");
		tvMins.setText("");
		tvSeconds.setText("");
	}

	private void showEndDatePicker() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// The picker's month is zero-based, so adding one gives the calendar month: day 5
				// of the third month arrives as monthOfYear 2 and is stored as 5-3-<year>.
				endDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
				etEndDate.setText(endDate);
			}
		}, year, month, day);

		datePickerDialog.setCancelable(true);
		datePickerDialog.show();

		// The dialog's buttons are only available once show() has run, so the colouring must come
		// after it.
		Button nButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
		nButton.setTextColor(ContextCompat.getColor(this, R.color.appTheme));
		Button pButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
		pButton.setTextColor(ContextCompat.getColor(this, R.color.appTheme));
	}

	private void showStartDatePicker() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				startDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
				etStartDate.setText(startDate);
			}
		}, year, month, day);

		datePickerDialog.setCancelable(true);
		datePickerDialog.show();

		Button nButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
		nButton.setTextColor(ContextCompat.getColor(this, R.color.appTheme));
		Button pButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
		pButton.setTextColor(ContextCompat.getColor(this, R.color.appTheme));
	}

	private void loadAds() {
		loadInterstitial(remoteConfig.getString("ad_id_interstitial_dda"));
		// Passes this screen's own banner key and ad id key, while the interstitial id comes from
		// remote config.
		loadBannerAd(llAdHolderBottom, "banner_ad_days_between_dates", "banner_ad_id_days_between_dates");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_days_between_dates);
		ButterKnife.bind(this);
		loadAds();

		// back button
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DaysBetweenDatesActivity.this.finish();
			}
		});

		etStartDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStartDatePicker();
			}
		});

		etEndDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEndDatePicker();
			}
		});

		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearFields();
			}
		});

		btnCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate(v);
			}
		});

	}

	/**
	 * Take the start and end dates from the text fields.
	 */
	@Override
	protected void onStart() {
		startDate = etStartDate.getText().toString();
		endDate = etEndDate.getText().toString();
		super.onStart();
	}
}
