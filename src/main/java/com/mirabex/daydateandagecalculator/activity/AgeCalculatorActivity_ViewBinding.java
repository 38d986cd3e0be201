/*
 * Binds AgeCalculatorActivity's view fields from the inflated layout. The constructor looks up
 * each view id in source, checks its type, and assigns it directly to the matching field of the
 * target. Because it writes the fields directly, those fields must stay non-private and in this
 * package.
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

public class AgeCalculatorActivity_ViewBinding implements Unbinder {
  public AgeCalculatorActivity_ViewBinding(AgeCalculatorActivity target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails at bind time rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivAgeCalculateBack, "field 'ivBack'", ImageView.class);
    target.etBdate = Utils.findRequiredViewAsType(source, R.id.etBdate, "field 'etBdate'", EditText.class);
    target.etToday = Utils.findRequiredViewAsType(source, R.id.etToday, "field 'etToday'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClearAgeCalculator, "field 'btnClear'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btnCalculateAgeCalculator, "field 'btnCalculate'", Button.class);
    // Ids and field names differ here: tvday feeds tvBirthday, and tvBdate feeds tvBirthdate.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvday, "field 'tvBirthday'", TextView.class);
    target.tvBirthdate = Utils.findRequiredViewAsType(source, R.id.tvBdate, "field 'tvBirthdate'", TextView.class);
    target.tvBdayYears = Utils.findRequiredViewAsType(source, R.id.tvBdayYears, "field 'tvBdayYears'", TextView.class);
    target.tvBdayMonths = Utils.findRequiredViewAsType(source, R.id.tvBdayMonths, "field 'tvBdayMonths'", TextView.class);
    target.tvBdayDays = Utils.findRequiredViewAsType(source, R.id.tvBdayDays, "field 'tvBdayDays'", TextView.class);
    target.tvNextBday = Utils.findRequiredViewAsType(source, R.id.tvNextBday, "field 'tvNextBday'", TextView.class);
    target.tvNextBdate = Utils.findRequiredViewAsType(source, R.id.tvNextBdate, "field 'tvNextBdate'", TextView.class);
    target.tvNextBdayMonthLeft = Utils.findRequiredViewAsType(source, R.id.tvNextBdayMonthLeft, "field 'tvNextBdayMonthLeft'", TextView.class);
    target.tvNextBdayDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvNextBdayDaysLeft, "field 'tvNextBdayDaysLeft'", TextView.class);
    target.llAdHolderBottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
  }

  /**
   * Leaves all fields set, so the activity still references its views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
