/*
 * Checks the receiver that reacts to a charger being plugged in. The broadcast is delivered
 * through Robolectric to the receivers registered for it. By default the receiver must open
 * PowerChargerActivity, and it must open nothing once CHO_PHEP_SAC_NHANH is "1" in
 * "MyPreferences".
 */
package chaos.tech.phonecooler.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import chaos.tech.phonecooler.PowerChargerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverActionPowerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Idling the main looper runs the receiver before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void powerConnectedOpensTheChargerScreen() {
        plugIn();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PowerChargerActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver's
        // context, not from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void powerConnectedOpensNothingWhenTurnedOff() {
        // commit() makes the value visible before the broadcast is sent.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putString("CHO_PHEP_SAC_NHANH", "1").commit();
        plugIn();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
