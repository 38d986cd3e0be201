/*
 * Fills AgeComparatorActivity's view fields from the layout. Each id is looked up in source,
 * checked against the expected type, and assigned directly to the target field, which is why those
 * fields are package-visible.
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

public class AgeComparatorActivity_ViewBinding implements Unbinder {
  public AgeComparatorActivity_ViewBinding(AgeComparatorActivity target, View source) {
    // Throws at bind time, naming the field, if an id is absent or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivAgeCompareBack, "field 'ivBack'", ImageView.class);
    target.etFirstBdate = Utils.findRequiredViewAsType(source, R.id.etFirstBdate, "field 'etFirstBdate'", EditText.class);
    target.etSecondBdate = Utils.findRequiredViewAsType(source, R.id.etSecondBdate, "field 'etSecondBdate'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClearAgeCompare, "field 'btnClear'", Button.class);
    target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btnCalculateAgeCompare, "field 'btnCalculate'", Button.class);
    target.tvDiffYears = Utils.findRequiredViewAsType(source, R.id.tvDiffYears, "field 'tvDiffYears'", TextView.class);
    target.tvDiffMonths = Utils.findRequiredViewAsType(source, R.id.tvDiffMonths, "field 'tvDiffMonths'", TextView.class);
    target.tvDiffDays = Utils.findRequiredViewAsType(source, R.id.tvDiffDays, "field 'tvDiffDays'", TextView.class);
    target.llAdHolderBottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
  }

  /**
   * Does nothing, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
