/*
 * Supplies list rows for an array of Weather items. getView reuses the recycled row when the list
 * hands one in, otherwise inflates the layout given to the constructor, then fills that row's icon
 * and title from the item at the same position.
 */
package com.cytetra.videocalls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds each Weather row's icon and title into the given row layout.
 */
public class WeatherAdapter extends ArrayAdapter<Weather> {

    /**
     * The same layout id is also handed to the superclass; every new row in getView is inflated
     * from it.
     */
    private final int layoutResourceId;

    public WeatherAdapter(Context context, int layoutResourceId, Weather[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The parent is passed with attach set to false, so the row gets the parent's layout
            // params while the list view, not this call, adds it.
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        Weather weather = getItem(position);
        ((ImageView) row.findViewById(R.id.imgIcon)).setImageResource(weather.icon);
        ((TextView) row.findViewById(R.id.txtTitle)).setText(weather.title);
        return row;
    }
}
