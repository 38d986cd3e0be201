/*
 * Binds the four menu views of MenuActivity by id and type when ButterKnife.bind runs. A missing
 * or mistyped view fails with an error naming the field, and unbind releases nothing.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirabex.daydateandagecalculator.R;

public class MenuActivity_ViewBinding implements Unbinder {
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
