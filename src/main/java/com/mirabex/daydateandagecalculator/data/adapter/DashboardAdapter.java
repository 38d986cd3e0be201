/*
 * Binds a list of NameHolder names to tiles inflated from item_dashboard and, on a tap, opens the
 * screen at the same index in SCREENS through DateUtils.openActivity. Tiles and screens are
 * matched only by position, so the list must be in SCREENS order and hold no more than six
 * entries. The context given at construction both inflates the tiles and starts the screens.
 */
package com.mirabex.daydateandagecalculator.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.activity.AddOrSubtractActivity;
import com.mirabex.daydateandagecalculator.activity.AgeCalculatorActivity;
import com.mirabex.daydateandagecalculator.activity.AgeComparatorActivity;
import com.mirabex.daydateandagecalculator.activity.DaysBetweenDatesActivity;
import com.mirabex.daydateandagecalculator.activity.DaysToYearActivity;
import com.mirabex.daydateandagecalculator.activity.WorkDaysActivity;
import com.mirabex.daydateandagecalculator.dateutil.DateUtils;
import com.mirabex.daydateandagecalculator.model.NameHolder;

import java.util.List;

/**
 * Shows one tile per dashboard entry; tapping a tile opens its screen.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    /**
     * The screens, in the order DashboardActivity lists their names.
     */
    private static final Class[] SCREENS = {
            DaysBetweenDatesActivity.class,
            DaysToYearActivity.class,
            AddOrSubtractActivity.class,
            AgeCalculatorActivity.class,
            AgeComparatorActivity.class,
            WorkDaysActivity.class
    };

    private final Context context;
    private final List<NameHolder> items;

    /**
     * Keeps the caller's list itself, so later changes to it show only after the adapter is
     * notified.
     */
    public DashboardAdapter(Context context, List<NameHolder> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the view the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(items.get(position).getName());
        // Each bind sets a fresh listener, replacing the one left from the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, so a recycled or moved
                // holder opens the screen for the tile it now shows.
                DateUtils.openActivity(SCREENS[holder.getAdapterPosition()], context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up tvName once per holder, so rebinding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
