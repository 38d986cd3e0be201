/*
 * Computes an age from a chosen birth date and a chosen "today" date, and the time left until the
 * next birthday. The two date pickers write a day-month-year string and separate int parts into
 * fields. calculate reads those fields and validates them, then showAge turns them into years,
 * months and days and a countdown using DateUtils. The birth date can only be picked after a today
 * date is entered, because each birth pick is checked against todayDate. View fields are filled by
 * ButterKnife.bind in onCreate, so none of them can be used before that call.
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

public class AgeCalculatorActivity extends ActivityBase {

    /**
     * Birth date parts are set only by an accepted pick in showBirthDatePicker, with a 1-based
     * month (January is 1).
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    /**
     * Today parts are set by showTodayDatePicker, also with a 1-based month, and showAge compares
     * them directly with the birth parts.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;

    ImageView ivBack;
    EditText etBdate;
    EditText etToday;
    Button btnClear;
    Button btnCalculate;
    TextView tvBirthday;
    TextView tvBirthdate;
    TextView tvBdayYears;
    TextView tvBdayMonths;
    TextView tvBdayDays;
    TextView tvNextBday;
    TextView tvNextBdate;
    TextView tvNextBdayMonthLeft;
    TextView tvNextBdayDaysLeft;
    LinearLayout llAdHolderBottom;
    /**
     * Both strings are built as day-month-year without zero padding, for example "5-3-2020", and
     * are passed unchanged to the DateUtils comparisons and arithmetic.
     */
    private String todayDate;
    private String birthDate;
    /**
     * These only hold the initial selection for the next dialog, and both pickers reset them to
     * the current device date before each open.
     */
    private int pickerDay;
    private int pickerMonth;
    private int pickerYear;

    /**
     * When today falls in the birth month, this corrects the raw DateUtils counts: years is first
     * lowered and months forced to 11, then both become a whole year with zero months once the
     * birth day is reached. For birth 15-3 and today 20-3, the year is dropped and added back with
     * months 0. For today 10-3, the year stays lowered with months 11, which overrides the
     * day-based decrement.
     */
    private void showAge(View view) {
        int years = DateUtils.completedYears(birthYear, todayYear, todayMonth, birthMonth);
        if (todayMonth == birthMonth) years--;
        int months = DateUtils.cyclicMonthDiff(todayMonth, birthMonth, years);


        // Outside the birth month, a day of month not yet reached means the current month is not
        // complete.
        if (todayDay < birthDay) months--;
        if (todayMonth == birthMonth) months = 11;
        if (todayMonth == birthMonth && todayDay >= birthDay) {
            years++;
            months = 0;
        }

        int days = DateUtils.cyclicDayDiff(birthDay, todayDay, months, years);
        tvBdayYears.setText(years + "");
        tvBdayMonths.setText(months + "");
        tvBdayDays.setText(days + "");
        tvBirthdate.setText(birthDate);
        tvBirthday.setText(DateUtils.getDayName(birthDate));

        // The pre-increment happens after the counts are shown, so the displayed age is unchanged
        // and the next birthday is birthDate plus one year more than that age.
        String nextDate = DateUtils.addYears(birthDate, ++years);
        long totalDays = DateUtils.daysBetween(todayDate, nextDate);
        // time left is shown as 30-day months plus remaining days
        long totalMonths = totalDays / 30;
        // For example, 45 days until the next birthday show as 1 month and 15 days.
        long restDays = totalDays % 30;
        tvNextBdate.setText(nextDate);
        tvNextBday.setText(DateUtils.getDayName(nextDate));
        tvNextBdayMonthLeft.setText(totalMonths + "");
        // totalMonths is 12 only for 360 to 389 days, and then the leftover is dropped, so 365
        // days shows as 12 months and 0 days.
        if (totalMonths == 12) restDays = 0;
        tvNextBdayDaysLeft.setText(restDays + "");

    }

    /**
     * Checks in order that the birth box has text, that the today box has text, and that todayDate
     * is on or after birthDate, and shows the first failure in a snackbar. The date order is
     * checked again here because today can be repicked after a birth date was accepted. Only on
     * success does it count the screen, reload ads and show the result.
     */
    private void calculate(View view) {
        String message = "";
        if (etBdate.getText().toString().trim().isEmpty()) {
            message = "Please enter birth date";
        } else if (etToday.getText().toString().trim().isEmpty()) {
            message = "Please enter today date";
        } else if (!DateUtils.isDateAfterOrEqual(todayDate, birthDate)) {
            message = "Birthday can not be greater than today";
        } else {
            DateUtils.incrementScreenCount();
            loadAds();
            showAge(view);
            return;
        }

        DateUtils.showSnackbar(view, message);
    }

    /**
     * The dialog opens on the current device date, and a refused pick shows its snackbar on the
     * anchor view that was clicked.
     */
    @SuppressLint("ResourceAsColor")
    private void showBirthDatePicker(View anchor) {
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Kept only when it passes the check, so a rejected pick leaves the last one.
                        String pickedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        boolean canProceed = DateUtils.isDateAfterOrEqual(todayDate, pickedDate);
                        if (canProceed) {
                            birthDate = pickedDate;
                            etBdate.setText(birthDate);
                            birthDay = dayOfMonth;
                            // DatePicker months are zero-based, hence the +1 here and in the
                            // string.
                            birthMonth = (monthOfYear + 1);
                            birthYear = year;
                        } else
                            DateUtils.showSnackbar(anchor, "Birthday can not be greater than today");
                    }
                }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        // The dialog buttons exist only after show(), so they must be coloured after it.
        Button nButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
        nButton.setTextColor(getResources().getColor(R.color.appTheme));
        Button pButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        pButton.setTextColor(getResources().getColor(R.color.appTheme));
    }

    /**
     * Empties both boxes and all result views, but the date strings and int parts keep their
     * values until the next picks overwrite them.
     */
    private void clearFields() {
        etToday.setText("");
        etBdate.setText("");
        tvNextBdayDaysLeft.setText("");
        tvNextBday.setText("");
        tvBdayYears.setText("");
        tvBirthday.setText("");
        tvNextBdayMonthLeft.setText("");
        tvBdayDays.setText("");
        tvBdayMonths.setText("");
        tvBirthdate.setText("");
        tvNextBdate.setText("");
    }

    /**
     * Opens on the current device date and stores the pick without any check, so a birth date
     * accepted earlier is only rechecked in calculate.
     */
    @SuppressLint("ResourceAsColor")
    private void showTodayDatePicker() {
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        todayDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        etToday.setText(todayDate);
                        todayYear = year;
                        todayMonth = monthOfYear + 1;
                        todayDay = dayOfMonth;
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
     * Reads the interstitial ad id from remote config under its key and fills the bottom holder
     * with a banner named by two config keys. It runs once in onCreate and again after each
     * successful calculation.
     */
    private void loadAds() {
        String adInterstitial = remoteConfig.getString("ad_id_interstitial_age_calculator");
        loadInterstitial(adInterstitial);
        loadBannerAd(llAdHolderBottom, "banner_ad_age_calculator", "banner_ad_id_age_calculator");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);
        // This must come before any listener setup, since it fills the view fields through
        // AgeCalculatorActivity_ViewBinding, and without it they stay null.
        ButterKnife.bind(this);
        loadAds();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgeCalculatorActivity.this.finish();
            }
        });

        etBdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the birth picker until a today date is shown, because each birth pick is
                // validated against todayDate.
                boolean canProceed = !etToday.getText().toString().trim().isEmpty();

                if (canProceed) {
                    showBirthDatePicker(v);
                } else DateUtils.showSnackbar(v, "Please first enter today date");
            }
        });

        etToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTodayDatePicker();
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
