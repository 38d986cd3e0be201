/*
 * Assigns DashboardActivity's four view fields from the layout by id, with a type check on each
 * lookup.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirabex.daydateandagecalculator.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    // A missing id or a wrong view type throws here, naming the field.
    target.rvDashboard = Utils.findRequiredViewAsType(source, R.id.rvDashboard, "field 'rvDashboard'", RecyclerView.class);
    target.llAdHolderBottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_holder_bottom, "field 'llAdHolderBottom'", LinearLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.btnOtherApps = Utils.findRequiredViewAsType(source, R.id.btnOtherApps, "field 'btnOtherApps'", Button.class);
  }

  /**
   * Empty, so the fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
