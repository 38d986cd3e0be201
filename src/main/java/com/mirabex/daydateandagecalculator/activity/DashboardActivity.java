/*
 * Shows the home screen: six feature tiles in a two-column grid, a bottom banner ad, a menu
 * button, and a button that opens the developer page in another app. onCreate binds the views,
 * builds the list, loads the banner and attaches the two click listeners. onFetched loads the same
 * banner again whenever it is invoked.
 */
package com.mirabex.daydateandagecalculator.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.data.adapter.DashboardAdapter;
import com.mirabex.daydateandagecalculator.model.NameHolder;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends ActivityBase {
    RecyclerView rvDashboard;
    LinearLayout llAdHolderBottom;
    ImageView ivMenu;
    Button btnOtherApps;

    /**
     * Holds the titles in display order, and the adapter receives this list directly.
     */
    private List<NameHolder> items;

    /**
     * Loads the banner again with the same holder and keys used in onCreate.
     */
    @Override
    public void onFetched() {
        loadDashboardBanner();
    }

    private void loadDashboardBanner() {
        loadBannerAd(llAdHolderBottom, "banner_ad_dashboard", "banner_ad_id_dashboard");
    }

    /**
     * Builds a new list on each call and hands it to a new DashboardAdapter. The grid shows two
     * tiles per row, so the six titles fill three rows.
     */
    private void setUpList() {
        items = new ArrayList<>();
        items.add(new NameHolder("Duration between two Dates"));
        items.add(new NameHolder("Days to Week Month Year"));
        items.add(new NameHolder("Add or Subtract Days"));
        items.add(new NameHolder("Age Calculator"));
        items.add(new NameHolder("Age Comparator"));
        items.add(new NameHolder("Working Days Calculator"));

        RecyclerView.Adapter<DashboardAdapter.ViewHolder> adapter = new DashboardAdapter(this, items);

        rvDashboard.setLayoutManager(new GridLayoutManager(this, 2));
        rvDashboard.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the developer page URL with an ACTION_VIEW intent. If no installed app can handle it,
     * the exception is swallowed and nothing happens.
     */
    protected void openDeveloperPage() {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ani){
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Binding must come first, because setUpList and the listeners use rvDashboard, ivMenu and
        // btnOtherApps.
        ButterKnife.bind(this);

        setUpList();
        loadDashboardBanner();

        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new MenuActivity on top of the dashboard, which stays in the
                // back stack.
                Intent intent = new Intent(DashboardActivity.this, MenuActivity.class);
                DashboardActivity.this.startActivity(intent);
            }
        });

        btnOtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDeveloperPage();
            }
        });
    }
}
