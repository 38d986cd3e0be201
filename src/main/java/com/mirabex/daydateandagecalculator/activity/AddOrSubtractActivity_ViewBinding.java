/*
 * Binds the views of AddOrSubtractActivity's layout to its fields. The constructor looks up each
 * id in the given root view and assigns the cast result straight into the activity's
 * package-private fields. Several ids are named differently from their fields, such as
 * ivAddOrSubtractBack for ivBack and ll_ad_holder_bottom for llAdHolderBottom.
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

public class AddOrSubtractActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup fails with an exception naming the quoted field when the id is absent or the
     * view has another type, so a layout missing any of these eleven views cannot be bound.
     */
    public  AddOrSubtractActivity_ViewBinding(AddOrSubtractActivity addOrSubtractActivity, View view)
    {
        addOrSubtractActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivAddOrSubtractBack, "field 'ivBack'",ImageView.class);
        addOrSubtractActivity.etDate = Utils.findRequiredViewAsType(view, R.id.etDate, "field 'etDate'",EditText.class);
        addOrSubtractActivity.etDays = Utils.findRequiredViewAsType(view, R.id.etDays, "field 'etDays'",EditText.class);
        addOrSubtractActivity.etMonth = Utils.findRequiredViewAsType(view, R.id.etMonth, "field 'etMonth'",EditText.class);
        addOrSubtractActivity.etYears = Utils.findRequiredViewAsType(view, R.id.etYears, "field 'etYears'",EditText.class);
        addOrSubtractActivity.btnClear = Utils.findRequiredViewAsType(view, R.id.btnClearAddOrSubtract, "field 'btnClear'",Button.class);
        addOrSubtractActivity.btnCalculate = Utils.findRequiredViewAsType(view, R.id.btnCalculateAddOrSubtract, "field 'btnCalculate'",Button.class);
        addOrSubtractActivity.btnSubtract = Utils.findRequiredViewAsType(view, R.id.btnSubtractAddOrSubtract, "field 'btnSubtract'",Button.class);
        addOrSubtractActivity.tvNewDate = Utils.findRequiredViewAsType(view, R.id.tvNewDate, "field 'tvNewDate'",TextView.class);
        addOrSubtractActivity.tvDayOfWeek = Utils.findRequiredViewAsType(view, R.id.tvDayOfWeek, "field 'tvDayOfWeek'",TextView.class);
        addOrSubtractActivity.llAdHolderBottom = Utils.findRequiredViewAsType(view, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'",LinearLayout.class);
    }

    /**
     * Does nothing; the activity's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
