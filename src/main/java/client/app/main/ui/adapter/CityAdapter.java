package client.app.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.echallan.ui.screens.adapters.StateAdapter.CellHolder;
import app.listeners.CityAdapterClickListener;

import com.torvilix.rtovehicledetail.echallan.R;

/**
 * The grid of one state's cities: each cell shows a city's image and name, matched by index.
 * Tapping cell j opens the challan page of (type, j). Null arrays, for a state with no cities,
 * give an empty grid.
 */
public class CityAdapter extends RecyclerView.Adapter<CellHolder> {
    public final Context context;
    public final int type;
    public final String[] cities;
    public final int[] images;

    public CityAdapter(Context context, int type, String[] cities, int[] images) {
        this.context = context;
        this.type = type;
        this.cities = cities;
        this.images = images;
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        holder.bind(cities[position], images[position]);
        holder.itemView.setOnClickListener(new CityAdapterClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.length;
    }
}
