/*
 * Fills each view field of DaysBetweenDatesActivity by looking up its id in the given root view
 * and casting the view to the field's type. ButterKnife.bind builds this object, which is why the
 * activity's fields can only be used after that call. A required view that is missing or of the
 * wrong type stops the lookup with an error naming the field.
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

public class DaysBetweenDatesActivity_ViewBinding implements Unbinder {
  public DaysBetweenDatesActivity_ViewBinding(DaysBetweenDatesActivity target, View source) {
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivDaysBtnDateBack, "field 'ivBack'", ImageView.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.etStartDate, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.etEndDate, "field 'etEndDate'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClearDaysBtnDate, "field 'btnClear'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btnCalculateDaysBtnDate, "field 'btnCalculate'", Button.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateYears, "field 'tvYears'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateMonths, "field 'tvMonths'", TextView.class);
    target.tvWeeks = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateWeeks, "field 'tvWeeks'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateDays, "field 'tvDays'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateHours, "field 'tvHours'", TextView.class);
    target.tvMins = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateMins, "field 'tvMins'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvDaysBtnDateSecs, "field 'tvSeconds'", TextView.class);
    // The days-to-year binding uses the same ad holder id, and this layout must contain it as a
    // LinearLayout.
    target.llAdHolderBottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
