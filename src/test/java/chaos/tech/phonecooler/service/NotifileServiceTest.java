/*
 * Tests NotifileService as the app starts it, reusing the exact intent MainActivity passed to
 * startService. The service is created and given one start command before each test. Tests then
 * send temperature-only battery broadcasts, idle the main looper and inspect the posted
 * notification, the "MyPreferences" file and the service's sound players.
 */
package chaos.tech.phonecooler.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import chaos.tech.phonecooler.MainActivity;
import chaos.tech.phonecooler.R;
import chaos.tech.phonecooler.ScanActivity;
import chaos.tech.phonecooler.utils.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class NotifileServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    private ServiceController<NotifileService> controller;

    @Before
    public void startAsTheAppDoes() {
        Robolectric.setupActivity(MainActivity.class);
        Intent service = shadowOf(app).getNextStartedService();
        // One start command, with flags 0 and start id 1, as the system would send after
        // startService.
        controller = Robolectric.buildService(NotifileService.class, service).create().startCommand(0, 1);
    }

    private void batteryAt(int temperature) {
        // Only the temperature extra is sent, so the service sees no level, plug or other battery
        // data.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted() {
        // This is null when nothing with this id is posted or it has been cancelled.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(Constant.ID_THONG_BAO_NHIET_DO);
    }

    @Test
    public void hotBatteryPostsTheTemperature() {
        batteryAt(400);

        // 400 tenths becomes "40.0℃", and it is stored under both keys.
        assertEquals("40.0℃", preferences.getString("template", null));
        assertEquals("40.0℃", preferences.getString("NHIET_DO_TAM", null));
        // contentView is a RemoteViews object; applying it inflates real views so the text can be
        // read.
        View shown = posted().contentView.apply(app, new FrameLayout(app));
        assertEquals("40.0℃", ((TextView) shown.findViewById(R.id.tv_nhietdo)).getText().toString());
    }

    @Test
    public void coolBatteryOrNotificationsOffCancel() {
        batteryAt(400);
        // A 30.0-degree reading after a hot one cancels the notification but still updates
        // "template".
        batteryAt(300);
        assertNull(posted());
        assertEquals("30.0℃", preferences.getString("template", null));

        // With CHO_PHEP_HIEN_THONG_BAO set to "1" and RANDOM set to 5, a hot reading posts
        // nothing.
        preferences.edit().putString("CHO_PHEP_HIEN_THONG_BAO", "1").putInt("RANDOM", 5).commit();
        batteryAt(400);
        assertNull(posted());
        // After 15 minutes of main-looper time, the service is expected to have cleared the flag
        // to "" and set RANDOM to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals("", preferences.getString("CHO_PHEP_HIEN_THONG_BAO", null));
        assertEquals(1, preferences.getInt("RANDOM", 0));
    }

    @Test
    public void soundPlayersAreReleasedWithTheService() {
        List<MediaPlayer> created = new ArrayList<>();
        // Collects every MediaPlayer the service creates and gives each data source default media
        // info inside Robolectric.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        batteryAt(400);
        batteryAt(300);
        // After a hot reading, a cool reading and destroy, every player must have reached END,
        // that is, been released.
        controller.destroy();

        assertFalse(created.isEmpty());
        for (MediaPlayer player : created) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void tapOpensScan() {
        batteryAt(400);
        View shown = posted().contentView.apply(app, new FrameLayout(app));
        // Clicking layout_noti fires the view's pending intent, which must open ScanActivity.
        shown.findViewById(R.id.layout_noti).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
    }
}
