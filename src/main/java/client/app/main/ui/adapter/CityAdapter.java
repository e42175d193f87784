package client.app.main.ui.adapter;

import android.content.Context;
import android.view.View;

import app.echallan.ui.screens.adapters.StateAdapter;
import app.listeners.CityAdapterClickListener;

/**
 * The grid of one state's cities: each cell shows a city's image and name, matched by index.
 * Tapping cell j opens the challan page of (type, j). Null arrays, for a state with no cities,
 * give an empty grid.
 */
public class CityAdapter extends StateAdapter {
    public final int type;

    public CityAdapter(Context context, int type, String[] cities, int[] images) {
        super(context, cities, images);
        this.type = type;
    }

    @Override
    protected View.OnClickListener clickListener(int position) {
        return new CityAdapterClickListener(this, position);
    }
}
