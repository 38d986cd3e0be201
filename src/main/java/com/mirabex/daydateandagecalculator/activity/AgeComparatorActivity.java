/*
 * Compares two birth dates and shows the gap between them as years, months and days. Each picker
 * writes a day-month-year string for one date into a field and into its text box. calculate checks
 * that both boxes have text, then showDifference passes both strings to DateUtils for the three
 * parts. The two dates may be picked in any order, and neither is checked against the other here.
 * View fields come from ButterKnife.bind in onCreate, which must run before the listeners are
 * attached.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;

import java.util.Calendar;

public class AgeComparatorActivity extends ActivityBase {

    ImageView ivBack;
    EditText etFirstBdate;
    EditText etSecondBdate;
    Button btnClear;
    Button btnCalculate;
    TextView tvDiffYears;
    TextView tvDiffMonths;
    TextView tvDiffDays;
    LinearLayout llAdHolderBottom;
    /**
     * Both strings are built as day-month-year with a 1-based month and no zero padding, for
     * example "5-3-2020", and only the pickers set them.
     */
    private String firstBirthDate;
    private String secondBirthDate;
    /**
     * These hold the initial selection for the next dialog and are reset to the current device
     * date each time a picker opens.
     */
    private int pickerDay;
    private int pickerMonth;
    private int pickerYear;

    /**
     * Each part comes from a separate DateUtils call with firstBirthDate passed before
     * secondBirthDate, and the three results are shown as returned.
     */
    private void showDifference(View view) {
        int years = DateUtils.getYearPart(firstBirthDate, secondBirthDate);
        int months = DateUtils.getMonthPart(firstBirthDate, secondBirthDate);
        int days = DateUtils.getDayPart(firstBirthDate, secondBirthDate);
        tvDiffYears.setText(years + "");
        tvDiffMonths.setText(months + "");
        tvDiffDays.setText(days + "");
    }

    /**
     * Reports the first empty box in a snackbar. On success it counts the screen, reloads ads and
     * shows the difference, returning before the snackbar call.
     */
    private void calculate(View view) {
        String message = "";
        if (etFirstBdate.getText().toString().trim().isEmpty()) {
            message = "Please enter first birth date";
        } else if (etSecondBdate.getText().toString().trim().isEmpty()) {
            message = "Please enter second birth date";
        } else {
            DateUtils.incrementScreenCount();
            loadAds();
            showDifference(view);
            return;
        }

        DateUtils.showSnackbar(view, message);
    }

    /**
     * Empties only the boxes and results, so the date strings remain until the next picks replace
     * them.
     */
    private void clearFields() {
        etSecondBdate.setText("");
        etFirstBdate.setText("");
        tvDiffDays.setText("");
        tvDiffMonths.setText("");
        tvDiffYears.setText("");
    }

    /**
     * Opens on the current device date and stores the pick without validation, adding 1 because
     * DatePicker months start at zero.
     */
    @SuppressLint("ResourceAsColor")
    private void showFirstDatePicker() {
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        firstBirthDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        etFirstBdate.setText(firstBirthDate);
                    }
                }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        // The buttons are looked up after show(), once the dialog has created them.
        Button nButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
        nButton.setTextColor(getResources().getColor(R.color.appTheme));
        Button pButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        pButton.setTextColor(getResources().getColor(R.color.appTheme));
    }

    /**
     * Works like the first picker but fills the second date.
     */
    @SuppressLint("ResourceAsColor")
    private void showSecondDatePicker() {
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        secondBirthDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        etSecondBdate.setText(secondBirthDate);
                    }
                }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        Button nButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
        nButton.setTextColor(getResources().getColor(R.color.appTheme));
        Button pButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        pButton.setTextColor(getResources().getColor(R.color.appTheme));
    }

    /**
     * Reads the interstitial id from remote config under "ad_id_interstitial_dda" and the banner
     * from the age comparator keys. It runs in onCreate and again after each successful
     * calculation.
     */
    private void loadAds() {
        String adInterstitial = remoteConfig.getString("ad_id_interstitial_dda");
        loadInterstitial(adInterstitial);
        loadBannerAd(llAdHolderBottom, "banner_ad_age_comparator", "banner_ad_id_age_comparator");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_comparator);
        // This must precede the listener calls, which dereference the bound view fields.
        ButterKnife.bind(this);
        loadAds();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgeComparatorActivity.this.finish();
            }
        });

        etFirstBdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFirstDatePicker();
            }
        });

        etSecondBdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondDatePicker();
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
}
