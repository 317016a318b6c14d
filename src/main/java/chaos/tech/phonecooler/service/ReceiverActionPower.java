/*
 * Opens PowerChargerActivity when a charger is connected, but only while CHO_PHEP_SAC_NHANH in
 * MyPreferences is empty or missing.
 */
package chaos.tech.phonecooler.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import chaos.tech.phonecooler.PowerChargerActivity;

public class ReceiverActionPower extends BroadcastReceiver {

    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent it = new Intent(context, PowerChargerActivity.class);
        sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) && sharedPreferences.getString("CHO_PHEP_SAC_NHANH","").equalsIgnoreCase(""))
        {
            // A receiver's context is not an activity, so the start needs a new task.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }

    }
}
