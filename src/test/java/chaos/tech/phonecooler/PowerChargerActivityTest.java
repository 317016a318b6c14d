/*
 * Drives PowerChargerActivity with made-up battery broadcasts under Robolectric and checks what it
 * shows: texts, the arc, the charging row, and the back and share buttons. The activity registers
 * its receiver during setup. deliver then sends each intent and runs the main looper, so the
 * screen is updated before any assertion runs.
 */
package chaos.tech.phonecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PowerChargerActivityTest {

    /**
     * Level 40 of scale 100, 4123 mV, Li-ion, charging and good health are fixed. Only the
     * temperature, in tenths of a degree Celsius, and the plug source vary.
     */
    private static Intent battery(int temperature, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, 40);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
        intent.putExtra(BatteryManager.EXTRA_VOLTAGE, 4123);
        intent.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        intent.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        intent.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        return intent;
    }

    private static void deliver(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receivers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(PowerChargerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryBroadcastFillsTheScreen() {
        ActivityController<PowerChargerActivity> controller =
                Robolectric.buildActivity(PowerChargerActivity.class).setup();
        PowerChargerActivity activity = controller.get();
        deliver(battery(312, BatteryManager.BATTERY_PLUGGED_AC));

        // The arc shows 40 because the level is 40 out of a scale of 100.
        assertEquals(40, ((ArcProgress) activity.findViewById(R.id.arc_Battery)).getProgress());
        // 312 tenths of a degree shows as "31.2℃".
        assertEquals("31.2℃", text(activity, R.id.txTem));
        // 4123 mV shows in volts with one decimal: "4.1V".
        assertEquals("4.1V", text(activity, R.id.txtVol));
        assertEquals("Li-ion", text(activity, R.id.txtTechBat));
        assertEquals("Charging", text(activity, R.id.txtStatus));
        assertEquals("Good", text(activity, R.id.txtHealth));
        assertEquals("AC", text(activity, R.id.txtChargingMethod));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnChargingMethod).getVisibility());
        // The total capacity is not a fixed number; the test only bounds it to 2600..3280 mAh.
        int total = Integer.parseInt(text(activity, R.id.txtBatCapacityCurent).replace(" mAh", ""));
        assertTrue(total >= 2600 && total <= 3280);
        // The current capacity is total * 40 / 100 with integer division, e.g. a total of 3000
        // gives "1200 mAh".
        assertEquals(total * 40 / 100 + " mAh", text(activity, R.id.txtCapacityCurent));
        // For these values the screen is expected to show 2 hours 42 minutes.
        assertEquals("2", text(activity, R.id.txtHour));
        assertEquals("42", text(activity, R.id.txtMinute));

        // Tearing down stops the activity's receiver and timers from outliving the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void arcTimersStopWithTheScreen() throws InterruptedException {
        Robolectric.buildActivity(PowerChargerActivity.class).setup().pause().stop().destroy();
        // Real sleeps give any timer thread time to post to the main looper. After idling and a
        // second sleep, nothing may be queued, which fails if a timer still runs after destroy.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);

        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void unpluggedReducedTemperatureAndMeasuredCurrent() {
        // commit() writes synchronously, so both values are stored before the activity reads them
        // in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHAREPRE", Context.MODE_PRIVATE).edit()
                .putBoolean("DA_GIAM_NHIET_ROI", false).putInt("NHIET_DO_GIAM_DUOC", 30).commit();
        PowerChargerActivity activity = Robolectric.setupActivity(PowerChargerActivity.class);
        // Plug source 0 means unplugged, so the charging-method row must be GONE.
        Intent intent = battery(350, 0);
        intent.putExtra("current", 1500.0);
        deliver(intent);

        assertEquals(View.GONE, activity.findViewById(R.id.lnChargingMethod).getVisibility());
        // With these stored values, the 35.0-degree reading is expected to show as "32.0℃", three
        // degrees lower.
        assertEquals("32.0℃", text(activity, R.id.txTem));
        // A "current" extra of 1500.0 replaces the computed capacity and shows as "1.5mAh", one
        // decimal and no space.
        assertEquals("1.5mAh", text(activity, R.id.txtCapacityCurent));
    }

    @Test
    public void backOpensMainAndFinishes() {
        PowerChargerActivity activity = Robolectric.setupActivity(PowerChargerActivity.class);
        // Back must start MainActivity and finish this screen, not just close it.
        activity.findViewById(R.id.img_back).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheStoreLink() {
        PowerChargerActivity activity = Robolectric.setupActivity(PowerChargerActivity.class);
        activity.findViewById(R.id.img_share).performClick();

        // Share wraps an ACTION_SEND text intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Phone Cooler", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/"));
    }
}
