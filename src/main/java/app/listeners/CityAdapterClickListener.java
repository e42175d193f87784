package app.listeners;

import android.content.Intent;
import android.view.View;

import client.app.main.ui.adapter.CityAdapter;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class CityAdapterClickListener implements View.OnClickListener {
    public final CityAdapter adapter;
    public final int position;

    public CityAdapterClickListener(CityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens the challan page of the tapped city: "pos" is the state, "posi" the city within it.
     */
    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, Load_Web_List.class)
                .putExtra("pos", adapter.type).putExtra("posi", position));
    }
}
