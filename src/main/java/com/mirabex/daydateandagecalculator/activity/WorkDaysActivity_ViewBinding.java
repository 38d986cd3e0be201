/*
 * Binds each WorkDaysActivity view field to its layout view by id; ButterKnife.bind in onCreate
 * does this by constructing this class. The constructor assigns all twenty-three fields in one
 * pass. Each lookup throws at once, naming the quoted field, if the id is absent or the view has
 * another type, so a layout mismatch surfaces when the screen is created rather than at a later
 * click.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirabex.daydateandagecalculator.R;

public class WorkDaysActivity_ViewBinding implements Unbinder {
    /**
     * Several ids differ from their field names: ivBack uses ivWorkDaysBack, tvTotalDays uses
     * tvDaysWorkDay, tvNonWorkDays uses tvNonWork, and both buttons carry a WorkDays suffix, so
     * renaming either side means updating the other.
     */
    public WorkDaysActivity_ViewBinding(WorkDaysActivity workDaysActivity, View view) {
        workDaysActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivWorkDaysBack, "field 'ivBack'", ImageView.class);
        workDaysActivity.etFirstDate = Utils.findRequiredViewAsType(view, R.id.etFirstDate, "field 'etFirstDate'", EditText.class);
        workDaysActivity.etSecondDate = Utils.findRequiredViewAsType(view, R.id.etSecondDate, "field 'etSecondDate'", EditText.class);
        workDaysActivity.cbMon = Utils.findRequiredViewAsType(view, R.id.cbMon, "field 'cbMon'", CheckBox.class);
        workDaysActivity.cbTue = Utils.findRequiredViewAsType(view, R.id.cbTue, "field 'cbTue'", CheckBox.class);
        workDaysActivity.cbWed = Utils.findRequiredViewAsType(view, R.id.cbWed, "field 'cbWed'", CheckBox.class);
        workDaysActivity.cbThu = Utils.findRequiredViewAsType(view, R.id.cbThu, "field 'cbThu'", CheckBox.class);
        workDaysActivity.cbFri = Utils.findRequiredViewAsType(view, R.id.cbFri, "field 'cbFri'", CheckBox.class);
        workDaysActivity.cbSat = Utils.findRequiredViewAsType(view, R.id.cbSat, "field 'cbSat'", CheckBox.class);
        workDaysActivity.cbSun = Utils.findRequiredViewAsType(view, R.id.cbSun, "field 'cbSun'", CheckBox.class);
        workDaysActivity.btnClear = Utils.findRequiredViewAsType(view, R.id.btnClearWorkDays, "field 'btnClear'", Button.class);
        workDaysActivity.btnCalculate = Utils.findRequiredViewAsType(view, R.id.btnCalculateWorkDays, "field 'btnCalculate'", Button.class);
        workDaysActivity.tvTotalDays = Utils.findRequiredViewAsType(view, R.id.tvDaysWorkDay, "field 'tvTotalDays'", TextView.class);
        workDaysActivity.tvTotalWorkDays = Utils.findRequiredViewAsType(view, R.id.tvWorkDays, "field 'tvTotalWorkDays'", TextView.class);
        workDaysActivity.tvNonWorkDays = Utils.findRequiredViewAsType(view, R.id.tvNonWork, "field 'tvNonWorkDays'", TextView.class);
        workDaysActivity.tvMonday = Utils.findRequiredViewAsType(view, R.id.tvMonday, "field 'tvMonday'", TextView.class);
        workDaysActivity.tvTuesday = Utils.findRequiredViewAsType(view, R.id.tvTuesday, "field 'tvTuesday'", TextView.class);
        workDaysActivity.tvWednesday = Utils.findRequiredViewAsType(view, R.id.tvWednesday, "field 'tvWednesday'", TextView.class);
        workDaysActivity.tvThursday = Utils.findRequiredViewAsType(view, R.id.tvThursday, "field 'tvThursday'", TextView.class);
        workDaysActivity.tvFriday = Utils.findRequiredViewAsType(view, R.id.tvFriday, "field 'tvFriday'", TextView.class);
        workDaysActivity.tvSaturday = Utils.findRequiredViewAsType(view, R.id.tvSaturday, "field 'tvSaturday'", TextView.class);
        workDaysActivity.tvSunday = Utils.findRequiredViewAsType(view, R.id.tvSunday, "field 'tvSunday'", TextView.class);
        workDaysActivity.llAdHolderBottom = Utils.findRequiredViewAsType(view, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
    }

    /**
     * Leaves every field assigned; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
