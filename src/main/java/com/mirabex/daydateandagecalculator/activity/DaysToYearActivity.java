/*
 * Converts a typed number of days into years, months, weeks, days, hours, minutes and seconds. The
 * calculate button validates the text, counts the screen and loads ads, and then showResults
 * parses the text again and writes each unit. The clear button empties the input and every result.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;

public class DaysToYearActivity extends ActivityBase{

	ImageView ivBack;
	EditText etDays;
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

	private void showResults(View view) {
		etDays.clearFocus();
		DateUtils.hideKeyboard(this, view);
		// parse the entered number of days
		double days = Double.parseDouble(etDays.getText().toString());
		// Each unit is cut toward zero by the long cast: 1000 days gives 2 years, 33 months, 142
		// weeks, 24000 hours, 1440000 minutes and 86400000 seconds, while 1.5 days shows 1 day but
		// 36 hours.
		tvYears.setText(((long)(days / 365.0)) +"");
		tvMonths.setText(((long)(days / 30.0)) +"");
		tvWeeks.setText(((long)(days / 7.0)) +"");
		tvDays.setText(((long)days) +"");
		tvHours.setText(((long)(days * 24.0)) +"");
		tvMins.setText(((long)(days * 24.0 * 60.0)) +"");
		tvSeconds.setText(((long)(days * 24.0 * 3600.0)) +"");
	}

	private void calculate(View view) {
		String error = null;

		// Whitespace-only input counts as empty; anything else must read as a number.
		if (etDays.getText().toString().trim().isEmpty()) {
			error = "Please enter days";
		} else {
			try {
				// The parsed value is dropped; this call only tests that the parse in showResults
				// will succeed. parseDouble also accepts forms such as 1e3 and surrounding spaces.
				Double.parseDouble(etDays.getText().toString());
			} catch (NumberFormatException e) {
				error = "Please enter valid days";
			}
		}

		// show error message if it is not null
		if (error != null) {
			DateUtils.showSnackbar(view, error);
		} else {
			// increment screen count
			DateUtils.incrementScreenCount();
			loadAds();
			showResults(view);
		}
	}

	// clear edit text and textviews
	private void clearFields() {
		etDays.setText("");
		tvYears.setText("");
		tvMonths.setText("");
		tvWeeks.setText("");
		tvDays.setText("");
		tvHours.setText("");
		tvMins.setText("");
		tvSeconds.setText("");
	}

	private void loadAds() {
		// Uses the same interstitial remote config key as the days-between-dates screen.
		loadInterstitial(remoteConfig.getString("ad_id_interstitial_dda"));
		// Both the banner key and the ad id key are this screen's own.
		loadBannerAd(llAdHolderBottom, "banner_ad_days_to_years", "banner_ad_id_days_to_years");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_days_to_year);
		ButterKnife.bind(this);
		loadAds();


		// back button
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DaysToYearActivity.this.finish();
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

	@Override
	protected void onPause() {
		super.onPause();
	}
}
