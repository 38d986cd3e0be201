/*
 * Shows a menu with share, rating and about entries, plus a button that closes the screen. Each
 * entry starts an outside activity. Share goes through DateUtils with a store link built from this
 * app's package name, rating opens a store page, and about opens a web page.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;

public class MenuActivity extends AppCompatActivity {

	ImageView ivMenu;
	TextView tvShare;
	TextView tvRating;
	TextView tvAbout;

	protected void openAbout() {
		// If no activity can view the address, the exception is swallowed and the tap does
		// nothing.
		try {
			Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException anfe) {
			// no need to handle
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		ButterKnife.bind(this);

		ivMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tvShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The link ends with this app's package name, so it points to whichever package
				// this build installs as.
				String body = "Download Day date and Age Calculator using below link. \n https://play.google.com/store/apps/details?id=" + getPackageName();
				DateUtils.shareText(view.getContext(), "<b>Day Date and Age Calculator</b>", body);
			}
		});

		tvAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openAbout();
			}
		});

		tvRating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openRating();
			}
		});
	}

	protected void openRating() {
		// The market scheme needs a store app to handle it; without one, the same details page
		// opens as a web address instead.
		try {
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException anfe) {
			Uri dlUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(new Intent(Intent.ACTION_VIEW, dlUri));

		}
	}
}
