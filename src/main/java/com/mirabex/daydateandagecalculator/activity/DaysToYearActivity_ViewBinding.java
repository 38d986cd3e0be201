/*
 * Assigns each view field of DaysToYearActivity by finding its id in the given root and casting
 * the view to the field's type. The activity's fields are therefore set only once ButterKnife.bind
 * has built this object. A missing view, or one of another type, ends the lookup with an error
 * that names the field.
 */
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

public class DaysToYearActivity_ViewBinding implements Unbinder {
  public DaysToYearActivity_ViewBinding(DaysToYearActivity target, View source) {
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivDaysToYearBack, "field 'ivBack'", ImageView.class);
    // The input box is the only EditText here; calculate and showResults both read its text
    // through this field.
    target.etDays = Utils.findRequiredViewAsType(source, R.id.etDays, "field 'etDays'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClearDaysToYear, "field 'btnClear'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btnCalculateDaysToYear, "field 'btnCalculate'", Button.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearYears, "field 'tvYears'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearMonths, "field 'tvMonths'", TextView.class);
    target.tvWeeks = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearWeeks, "field 'tvWeeks'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearDays, "field 'tvDays'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearHours, "field 'tvHours'", TextView.class);
    target.tvMins = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearMins, "field 'tvMins'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvDaysToYearSecs, "field 'tvSeconds'", TextView.class);
    // Looked up with the same ad holder id as the days-between-dates binding.
    target.llAdHolderBottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
