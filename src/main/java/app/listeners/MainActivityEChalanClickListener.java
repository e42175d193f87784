/*
 * Click handler for MainActivity that opens the E_Chalan screen with an explicit intent;
 * MainActivity stays on the back stack because it is not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.torvilix.rtovehicledetail.echallan.activity.E_Chalan;
import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;

public class MainActivityEChalanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityEChalanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, E_Chalan.class));
    }
}
