/*
 * Screen that counts the days between two picked dates, how many of them fall on each weekday, and
 * how many fall on the weekdays ticked as work days. Each date picker writes its choice both to a
 * text field and to a day-month-year string field, and those strings are what every DateUtils
 * count receives. The second picker opens only once a first date is present, and it rejects any
 * date for which DateUtils.isDateAfterOrEqual(first, second) returns true. Calculate re-checks
 * both fields, then bumps the screen count, reloads ads and fills the result views. Clear blanks
 * the results and both dates and restores the Monday-to-Friday default.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;

import java.util.Calendar;

public class WorkDaysActivity extends ActivityBase {

    EditText etFirstDate;

    EditText etSecondDate;

    CheckBox cbMon;

    CheckBox cbTue;

    CheckBox cbWed;

    CheckBox cbThu;

    CheckBox cbFri;

    CheckBox cbSat;

    CheckBox cbSun;

    ImageView ivBack;

    TextView tvTotalDays;

    TextView tvTotalWorkDays;

    TextView tvNonWorkDays;

    TextView tvMonday;

    TextView tvTuesday;

    TextView tvWednesday;

    TextView tvThursday;

    TextView tvFriday;

    TextView tvSaturday;

    TextView tvSunday;

    Button btnClear;

    Button btnCalculate;

    LinearLayout llAdHolderBottom;

    /**
     * Today's date, refreshed each time a picker opens and used as the dialog's initial selection;
     * the month is zero-based, as Calendar returns it.
     */
    private int pickerYear, pickerMonth, pickerDay;
    /**
     * Dates as day-month-year with no zero padding, e.g. day 5 picked with monthOfYear 2 becomes
     * "5-3-" followed by the year; these strings, not the text fields, feed every DateUtils call.
     */
    private String firstDate, secondDate;
    /**
     * Running total that countWorkDays rebuilds from zero on each call.
     */
    private int workDayCount = 0;

    /**
     * Parts of each accepted pick with a one-based month, written alongside the matching string
     * field.
     */
    private int firstYear, firstMonth, firstDay;
    private int secondYear, secondMonth, secondDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_days);

        // Must run after setContentView, because binding looks the views up in the inflated
        // layout, and every listener below dereferences the bound fields.
        ButterKnife.bind(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etFirstDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFirstDatePicker();
            }
        });

        etSecondDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second picker compares its pick against firstDate, so it is only shown once
                // a first date exists.
                if (etFirstDate.getText().toString().trim().isEmpty()) {
                    DateUtils.showSnackbar(v, "Please enter first date");
                } else {
                    showSecondDatePicker(v);
                }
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
                validateAndCalculate(v);
            }
        });

        // Ads are requested here, again in onFetched, and again after each calculation that passes
        // every check.
        loadAds();
    }

    @Override
    public void onFetched() {
        // Reloads ads so that banner and interstitial ids read from the config use the newest
        // values.
        loadAds();
    }

    /**
     * Both date fields must be non-blank, and the first date before the second. Otherwise a
     * snackbar shows and the results, screen count and ads are left untouched.
     */
    private void validateAndCalculate(View v) {

        if (etFirstDate.getText().toString().trim().isEmpty()) {
            DateUtils.showSnackbar(v, "Please enter first date");
            return;
        }

        if (etSecondDate.getText().toString().trim().isEmpty()) {
            DateUtils.showSnackbar(v, "Please enter second date");
            return;
        }

        // The two emptiness checks read the text fields, while this comparison reads the string
        // fields set by the pickers.
        if (DateUtils.isDateAfterOrEqual(firstDate, secondDate)) {
            DateUtils.showSnackbar(v, "Second Date should be greater than First Date");
            return;
        }

        // The screen count rises and ads reload only for a calculation that passed all three
        // checks.
        DateUtils.incrementScreenCount();
        loadAds();
        showResults();
    }

    @SuppressLint("ResourceAsColor")
    private void showSecondDatePicker(View v) {

        // The dialog opens on today's date, not on the previously picked one.
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                secondDate = dayOfMonth + "-"
                        + (monthOfYear + 1) + "-" + year;

                // The pick is accepted only when the comparison with firstDate returns false;
                // otherwise the field is blanked, so Calculate's empty check stops a later
                // calculation.
                if (!DateUtils.isDateAfterOrEqual(firstDate, secondDate)) {
                    etSecondDate.setText(secondDate);
                    secondYear = year;
                    secondMonth = monthOfYear + 1;
                    secondDay = dayOfMonth;
                } else {
                    etSecondDate.setText("");
                    DateUtils.showSnackbar(v, "Second Date should be greater than First Date");
                }
            }
        }, pickerYear, pickerMonth, pickerDay);
        // Show must come before getButton, because the dialog's buttons exist only once it is
        // shown; the theme colour is then applied to Cancel and OK.
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.appTheme));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.appTheme));
    }


    private void showResults(){
        // Each weekday count covers the whole span and is shown as is, whichever boxes are ticked.
        long mondayCount = DateUtils.countMondays(firstDate, secondDate);
        long tuesdayCount = DateUtils.countTuesdays(firstDate, secondDate);
        long wednesdayCount = DateUtils.countWednesdays(firstDate, secondDate);
        long thursdayCount = DateUtils.countThursdays(firstDate, secondDate);
        long fridayCount = DateUtils.countFridays(firstDate, secondDate);
        long saturdayCount = DateUtils.countSaturdays(firstDate, secondDate);
        long sundayCount = DateUtils.countSundays(firstDate, secondDate);

        long totalDays = DateUtils.daysBetween(firstDate, secondDate);
        int totalWorkDays = countWorkDays();
        // Non-work days are the rest of the span, e.g. 10 total days with 7 falling on ticked
        // weekdays gives 3.
        long nonWorkDays = totalDays - totalWorkDays;

        tvTotalDays.setText(DateUtils.daysBetween(firstDate, secondDate)+"");
        tvTotalWorkDays.setText(countWorkDays()+"");
        tvNonWorkDays.setText(nonWorkDays+"");
        tvMonday.setText(mondayCount+"");
        tvTuesday.setText(tuesdayCount+"");
        tvWednesday.setText(wednesdayCount+"");
        tvThursday.setText(thursdayCount+"");
        tvFriday.setText(fridayCount+"");
        tvSaturday.setText(saturdayCount+"");
        tvSunday.setText(sundayCount+"");
    }

    private void clearFields(){
        tvTotalDays.setText("");
        tvTotalWorkDays.setText("");
        tvNonWorkDays.setText("");

        tvMonday.setText("");
        tvTuesday.setText("");
        tvWednesday.setText("");
        tvThursday.setText("");
        tvFriday.setText("");
        tvSaturday.setText("");
        tvSunday.setText("");

        etFirstDate.setText("");
        etSecondDate.setText("");

        // Restores the default Monday-to-Friday working week.
        cbMon.setChecked(true);
        cbTue.setChecked(true);
        cbWed.setChecked(true);
        cbThu.setChecked(true);
        cbFri.setChecked(true);
        cbSat.setChecked(false);
        cbSun.setChecked(false);
    }

    @SuppressLint("ResourceAsColor")
    private void showFirstDatePicker() {

        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Picker months are zero-based, hence the +1 in both the string and firstMonth.
                firstDate = dayOfMonth + "-"
                        + (monthOfYear + 1) + "-" + year;

                etFirstDate.setText(firstDate);

                firstYear = year;
                firstMonth = monthOfYear + 1;
                firstDay = dayOfMonth;
            }
        }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.appTheme));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.appTheme));
    }

    /**
     * Sums the DateUtils count for each ticked weekday; with only Monday and Friday ticked over a
     * span holding 3 Mondays and 2 Fridays, the result is 5.
     */
    private int countWorkDays() {
        // Reset first so that repeated calls do not accumulate across calculations.
        workDayCount = 0;
        if (cbMon.isChecked())
            workDayCount += DateUtils.countMondays(firstDate, secondDate);

        if (cbTue.isChecked())
            workDayCount += DateUtils.countTuesdays(firstDate, secondDate);

        if (cbWed.isChecked())
            workDayCount += DateUtils.countWednesdays(firstDate, secondDate);

        if (cbThu.isChecked())
            workDayCount += DateUtils.countThursdays(firstDate, secondDate);

        if (cbFri.isChecked())
            workDayCount += DateUtils.countFridays(firstDate, secondDate);

        if (cbSat.isChecked())
            workDayCount += DateUtils.countSaturdays(firstDate, secondDate);

        if (cbSun.isChecked())
            workDayCount += DateUtils.countSundays(firstDate, secondDate);

        return workDayCount;
    }

    private void loadAds() {
        // The interstitial id is read from the ad_id_interstitial_dda key on every call, so newly
        // activated values apply on the next load.
        loadInterstitial(remoteConfig.getString("ad_id_interstitial_dda"));

        // The two keys name this screen's banner setting entry and banner unit id entry in the
        // config.
        loadBannerAd(
                llAdHolderBottom,
                "banner_ad_work",
                "banner_ad_id_work"
        );
    }
}
