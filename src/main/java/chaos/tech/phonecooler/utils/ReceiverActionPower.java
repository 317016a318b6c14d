/*
 * On any broadcast it is registered for, launches PowerChargerActivity without reading the
 * intent's action or extras.
 */
package chaos.tech.phonecooler.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import chaos.tech.phonecooler.PowerChargerActivity;

public class ReceiverActionPower extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences(Constant.MyPREFERENCES, Context.MODE_PRIVATE);

        Intent i = new Intent(context, PowerChargerActivity.class);
        // A receiver's context is not an Activity, and starting an activity from it without this
        // flag throws.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);



    }
}
