package app.listeners;

import android.content.Intent;
import android.view.View;

import app.echallan.ui.screens.adapters.StateAdapter;

import com.torvilix.rtovehicledetail.echallan.activity.Sub_E_Chalan;

public class StateAdapterClickListener implements View.OnClickListener {
    public final StateAdapter adapter;
    public final int position;

    public StateAdapterClickListener(StateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens the cities of the tapped state; its index is the "key" that Sub_E_Chalan reads.
     */
    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, Sub_E_Chalan.class).putExtra("key", position));
    }
}
