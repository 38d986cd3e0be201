package com.mirabex.daydateandagecalculator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import com.mirabex.daydateandagecalculator.R;

/**
 * Assigns each view field of AddOrSubtractActivity from the given root by id. The fields are
 * package-private so this same-package class can set them.
 */
public class AddOrSubtractActivity_ViewBinding implements Unbinder {
    public  AddOrSubtractActivity_ViewBinding(AddOrSubtractActivity addOrSubtractActivity, View view)
    {
        // The quoted text names the field. Several ids differ from the field names, e.g. ivBack
        // uses ivAddOrSubtractBack.
        addOrSubtractActivity.ivBack = a_2.b(view, R.id.ivAddOrSubtractBack, "field 'ivBack'",ImageView.class);
        addOrSubtractActivity.etDate = a_2.b(view, R.id.etDate, "field 'etDate'",EditText.class);
        addOrSubtractActivity.etDays = a_2.b(view, R.id.etDays, "field 'etDays'",EditText.class);
        addOrSubtractActivity.etMonth = a_2.b(view, R.id.etMonth, "field 'etMonth'",EditText.class);
        addOrSubtractActivity.etYears = a_2.b(view, R.id.etYears, "field 'etYears'",EditText.class);
        addOrSubtractActivity.btnClear = a_2.b(view, R.id.btnClearAddOrSubtract, "field 'btnClear'",Button.class);
        addOrSubtractActivity.btnCalculate = a_2.b(view, R.id.btnCalculateAddOrSubtract, "field 'btnCalculate'",Button.class);
        addOrSubtractActivity.btnSubtract = a_2.b(view, R.id.btnSubtractAddOrSubtract, "field 'btnSubtract'",Button.class);
        addOrSubtractActivity.tvNewDate = a_2.b(view, R.id.tvNewDate, "field 'tvNewDate'",TextView.class);
        addOrSubtractActivity.tvDayOfWeek = a_2.b(view, R.id.tvDayOfWeek, "field 'tvDayOfWeek'",TextView.class);
        // loadBannerAd skips adding a banner once this holder has exactly one child.
        addOrSubtractActivity.llAdHolderBottom = a_2.b(view, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'",LinearLayout.class);
    }
}
