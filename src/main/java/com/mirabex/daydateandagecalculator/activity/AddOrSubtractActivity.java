/*
 * Screen that adds a number of days, months and years to a picked date, or subtracts them, and
 * shows the resulting date and its weekday. A button click goes through calculate, which validates
 * the fields, counts the screen, reloads ads and parses the counts into fields. It then hands off
 * to addDate or subtractDate, which chain DateUtils calls on date strings. Their result goes to
 * showResult, which displays it and zeroes the counts. Ads are loaded on create and again whenever
 * remote config finishes fetching.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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

public class AddOrSubtractActivity extends ActivityBase {

    /**
     * Views are filled by ButterKnife.bind through AddOrSubtractActivity_ViewBinding, which
     * assigns these package-private fields directly.
     */
    ImageView ivBack;
    EditText etDate;
    EditText etDays;
    EditText etMonth;
    EditText etYears;
    Button btnClear;
    Button btnCalculate;
    Button btnSubtract;
    TextView tvNewDate;
    TextView tvDayOfWeek;
    LinearLayout llAdHolderBottom;

    /**
     * Today's date, used only as the picker's starting selection.
     */
    private int pickerYear, pickerMonth, pickerDay;
    /**
     * Date as day-month-year text, written only by the picker callback and used as the start of
     * every calculation.
     */
    private String selectedDate;
    /**
     * Counts parsed from the input fields; a blank field keeps the current value, which showResult
     * and clearInputs reset to 0.
     */
    private int days = 0, months = 0, years = 0;
    /**
     * Intermediate date strings from each step of a chain, and the final one.
     */
    private String resultDate, afterDays, afterMonths, afterYears;

    /**
     * A missing date or all three counts blank shows a snackbar and stops. Only after both checks
     * pass is the screen count incremented and ads reloaded, so the interstitial's load callback
     * can show it once the count reaches the configured frequency. Any whatfor other than "add"
     * subtracts.
     */
    private void calculate(View v, String whatfor){
        if (etDate.getText().toString().trim().isEmpty()){
            DateUtils.showSnackbar(v, "Please enter date");
        } else {
            if (etDays.getText().toString().trim().isEmpty() &&
                    etYears.getText().toString().trim().isEmpty() &&
                        etMonth.getText().toString().trim().isEmpty()){
                DateUtils.showSnackbar(v, "Please enter number of days");
            } else {
                DateUtils.incrementScreenCount();
                loadAds();
                if (!etDays.getText().toString().trim().isEmpty()) {
                    days = Integer.parseInt(etDays.getText().toString());
                }
                if (!etMonth.getText().toString().trim().isEmpty()) {
                    months = Integer.parseInt(etMonth.getText().toString());
                }
                if (!etYears.getText().toString().trim().isEmpty()) {
                    years = Integer.parseInt(etYears.getText().toString());
                }
                if (whatfor.equals("add")){
                    addDate(v);
                } else {
                    subtractDate(v);
                }
            }
        }
    }

    /**
     * Applies days, then months, then years, running each step only when its count is positive and
     * feeding it the previous step's string. Example: days 10, months 0, years 2 runs addDays and
     * then addYears. Zero or negative counts are skipped. If all three are skipped, a snackbar
     * shows and the result views are left unchanged.
     */
    private void addDate(View v) {
        DateUtils.hideKeyboard(this, v);

        // The all-positive case runs the same three-step chain as the nested branches below.
        if (days > 0 && months > 0 && years > 0) {
             afterDays = DateUtils.addDays(selectedDate, days);
             afterMonths = DateUtils.addMonths(afterDays, months);
             afterYears = DateUtils.addYears(afterMonths, years);
             resultDate = afterYears;
        } else if (days > 0) {
            afterDays = DateUtils.addDays(selectedDate, days);
            if (months <= 0) {
                if (years > 0) {
                    afterYears = DateUtils.addYears(afterDays, years);
                    resultDate = afterYears;
                } else {
                    resultDate = afterDays;
                }
            } else {
                afterMonths = DateUtils.addMonths(afterDays, months);
                if (years <= 0) {
                    resultDate = afterMonths;
                } else {
                    afterYears = DateUtils.addYears(afterMonths, years);
                    resultDate = afterYears;
                }
            }
        } else {
            if (months <= 0) {
                if (years <= 0) {
                    DateUtils.showSnackbar(v, "Values are zero");
                    return;
                } else {
                    afterYears = DateUtils.addYears(selectedDate, years);
                    resultDate = afterYears;
                }
            } else {
                afterMonths = DateUtils.addMonths(selectedDate, months);
                if (years <= 0) {
                    resultDate = afterMonths;
                } else {
                    afterYears = DateUtils.addYears(afterMonths, years);
                    resultDate = afterYears;
                }
            }
        }

        showResult();
    }

    /**
     * Mirrors addDate with the subtract helpers: days, then months, then years, skipping
     * non-positive counts and showing a snackbar when none remain.
     */
    private void subtractDate(View v) {
        DateUtils.hideKeyboard(this, v);

        if (days > 0 && months > 0 && years > 0) {
            afterDays = DateUtils.subtractDays(selectedDate, days);
            afterMonths = DateUtils.subtractMonths(afterDays, months);
            afterYears = DateUtils.subtractYears(afterMonths, years);
            resultDate = afterYears;
        } else if (days > 0) {
            afterDays = DateUtils.subtractDays(selectedDate, days);
            if (months <= 0) {
                if (years > 0) {
                    afterYears = DateUtils.subtractYears(afterDays, years);
                    resultDate = afterYears;
                } else {
                    resultDate = afterDays;
                }
            } else {
                afterMonths = DateUtils.subtractMonths(afterDays, months);
                if (years <= 0) {
                    resultDate = afterMonths;
                } else {
                    afterYears = DateUtils.subtractYears(afterMonths, years);
                    resultDate = afterYears;
                }
            }
        } else {
            if (months <= 0) {
                if (years <= 0) {
                    DateUtils.showSnackbar(v, "Values are zero");
                    return;
                } else {
                    afterYears = DateUtils.subtractYears(selectedDate, years);
                    resultDate = afterYears;
                }
            } else {
                afterMonths = DateUtils.subtractMonths(selectedDate, months);
                if (years <= 0) {
                    resultDate = afterMonths;
                } else {
                    afterYears = DateUtils.subtractYears(afterMonths, years);
                    resultDate = afterYears;
                }
            }
        }

        showResult();
    }

    /**
     * Resets the fields and result views but leaves selectedDate as is; the empty etDate check in
     * calculate still blocks a calculation.
     */
    private void clearInputs(){
        etYears.setText("");
        etMonth.setText("");
        etDays.setText("");
        etDate.setText("");
        tvNewDate.setText("");
        tvDayOfWeek.setText("");
        years = 0;
        days = 0;
        months = 0;
        resultDate = "";
    }

    @SuppressLint("ResourceAsColor")
    private void showDatePicker() {
        // The dialog opens on today's date.
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, hence the +1; day and month are not
                // zero-padded.
                selectedDate = day + "-" + (month + 1) + "-" + year;
                etDate.setText(selectedDate);
            }
        }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
        // The buttons are recolored after show() because an AlertDialog creates them only when
        // shown; before that, getButton returns null.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.appTheme));
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.appTheme));
    }

    /**
     * Clears the counts and result after display so the next calculation does not reuse them for
     * blank fields.
     */
    private void showResult(){
        tvNewDate.setText(resultDate);
        tvDayOfWeek.setText(DateUtils.getDayName(resultDate));
        days = 0;
        months = 0;
        years = 0;
        resultDate = "";
    }

    /**
     * The interstitial is recreated on every call; loadBannerAd skips the banner when the holder
     * already has a child.
     */
    private void loadAds(){
        loadInterstitial(remoteConfig.getString("ad_id_interstitial_dda"));
        loadBannerAd(llAdHolderBottom, "banner_ad_add_subtract", "banner_ad_id_add_subtract");
    }

    /**
     * Reloads ads once remote config has fetched, since the ad ids and banner type come from it.
     */
    @Override
    public void onFetched() {
        loadAds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_add_or_subtract);
        ButterKnife.bind(this);
        // Loads with whatever config values are available now; onFetched repeats this after the
        // fetch started in ActivityBase.onCreate.
        loadAds();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputs();
            }
        });
        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v, "add");
            }
        });
        btnSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v, "subtract");
            }
        });
    }
}
