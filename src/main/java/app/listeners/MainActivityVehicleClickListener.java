/*
 * Click handler for MainActivity that starts the Vehicle screen with an explicit intent;
 * MainActivity stays underneath because nothing finishes it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class MainActivityVehicleClickListener implements View.OnClickListener {

    public final MainActivity activity;


    public MainActivityVehicleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Vehicle.class));
    }

}
