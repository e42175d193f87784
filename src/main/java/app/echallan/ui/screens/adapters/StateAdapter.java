package app.echallan.ui.screens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.StateAdapterClickListener;

import com.torvilix.rtovehicledetail.echallan.R;

/**
 * The grid of states: each cell shows a state's image and name, matched by index. Tapping cell i
 * opens that state's cities. The city grid extends it.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.CellHolder> {
    public final Context context;
    public final String[] names;
    public final int[] images;

    public StateAdapter(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        holder.bind(names[position], images[position]);
        holder.itemView.setOnClickListener(clickListener(position));
    }

    /** What tapping cell i does: open that state's cities. */
    protected View.OnClickListener clickListener(int position) {
        return new StateAdapterClickListener(this, position);
    }

    /** Null arrays, for a state with no cities in the city grid, give an empty grid. */
    @Override
    public int getItemCount() {
        return names == null ? 0 : names.length;
    }

    /** One grid cell: an image above a name. */
    public static class CellHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public CellHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image);
            name = itemView.findViewById(R.id.grid_name);
        }

        public void bind(String text, int imageId) {
            image.setImageResource(imageId);
            name.setText(text);
        }
    }
}
