package com.mirabex.daydateandagecalculator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirabex.daydateandagecalculator.R;

/**
 * Fills the activity's view fields from the inflated layout; ButterKnife.bind in onCreate leads
 * here. Each field must match a view of the given class in activity_age_calculator.
 */
public class AgeCalculatorActivity_ViewBinding implements Unbinder {
  public AgeCalculatorActivity_ViewBinding(AgeCalculatorActivity target, View source) {
    // The view id here differs from the field name; the quoted text names the target field.
    target.ivBack = Utils.b(source, R.id.ivAgeCalculateBack, "field 'ivBack'", ImageView.class);
    target.etBdate = Utils.b(source, R.id.etBdate, "field 'etBdate'", EditText.class);
    target.etToday = Utils.b(source, R.id.etToday, "field 'etToday'", EditText.class);
    target.btnClear = Utils.b(source, R.id.btnClearAgeCalculator, "field 'btnClear'", Button.class);
    target.btnCalculate = Utils.b(source, R.id.btnCalculateAgeCalculator, "field 'btnCalculate'", Button.class);
    target.tvBirthday = Utils.b(source, R.id.tvday, "field 'tvBirthday'", TextView.class);
    target.tvBirthdate = Utils.b(source, R.id.tvBdate, "field 'tvBirthdate'", TextView.class);
    target.tvBdayYears = Utils.b(source, R.id.tvBdayYears, "field 'tvBdayYears'", TextView.class);
    target.tvBdayMonths = Utils.b(source, R.id.tvBdayMonths, "field 'tvBdayMonths'", TextView.class);
    target.tvBdayDays = Utils.b(source, R.id.tvBdayDays, "field 'tvBdayDays'", TextView.class);
    target.tvNextBday = Utils.b(source, R.id.tvNextBday, "field 'tvNextBday'", TextView.class);
    target.tvNextBdate = Utils.b(source, R.id.tvNextBdate, "field 'tvNextBdate'", TextView.class);
    target.tvNextBdayMonthLeft = Utils.b(source, R.id.tvNextBdayMonthLeft, "field 'tvNextBdayMonthLeft'", TextView.class);
    target.tvNextBdayDaysLeft = Utils.b(source, R.id.tvNextBdayDaysLeft, "field 'tvNextBdayDaysLeft'", TextView.class);
    // Each activity looks this id up in its own layout, so the same name can appear on several
    // screens.
    target.llAdHolderBottom = Utils.b(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
  }
}
