/*
 * Shows live battery details while the device charges: the level on an animated arc, plus
 * temperature, voltage, technology, status, health, plug type, a charge amount in mAh and a
 * remaining charge time. onCreate binds the views, registers a BatteryReceiver for
 * ACTION_BATTERY_CHANGED and starts the arc animation. Each broadcast refreshes the labels and
 * stores the percentage in mCurrentPower. runningProgressBattery steps the arc up to that field,
 * and capnhatgio scales the stored TOTAL_TIME by it for tinhgio to show. onPause and onResume stop
 * and restart the timer and ad, and onDestroy unregisters the receiver.
 */
package chaos.tech.phonecooler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The views are bound once in onCreate and then written from onReceive and from the timer's posted
 * runnables, all of which run on the main thread.
 */
public class PowerChargerActivity extends AppCompatActivity {
    TextView txtBatCapacityCurent, txtHealth, txtCapacityCurent, txtVol, txtTechBat, txtChargingMethod, txtStatus, txtHour, txtMinute, txTem;
    SharedPreferences preferences;
    Typeface typeface;
    private AdView mAdView2;
    /**
     * Last battery percentage from onReceive, starting at 0. An animation started before the first
     * broadcast therefore reaches its target at once and cancels on its first tick.
     */
    int mCurrentPower;
    ImageView img_share;
    /**
     * Raw EXTRA_LEVEL from the latest broadcast, on the scale given by EXTRA_SCALE rather than as
     * a percentage.
     */
    int level;
    /**
     * Becomes "AC" or "USB" once chargingMethod sees one of those plug codes; otherwise it stays
     * as it was, starting empty.
     */
    String chargingMethodName = "";
    LinearLayout lnChargingMethod;
    ArcProgress arc_Battery;
    ImageView im_back;
    BatteryReceiver batteryReceiver;
    SharedPreferences sharedPreferences;
    /**
     * Holds the current arc animation timer. Each runningProgressBattery call replaces it, and
     * onPause cancels it, as does the tick that finds the arc has reached mCurrentPower.
     */
    Timer timer;
    TextView txtAppName1, txtAppName2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_charger);
        typeface = Typeface.createFromAsset(getApplication().getAssets(), "fonts/DroidSerif-Italic.ttf");
        // This "SHAREPRE" file holds the temperature keys read in onReceive, while "MyPreferences"
        // below holds TOTAL_TIME, so a key must be read from the file it was written to.
        preferences = getSharedPreferences("SHAREPRE", Context.MODE_PRIVATE);
        txtVol = (TextView) findViewById(R.id.txtVol);
        txtHealth = (TextView) findViewById(R.id.txtHealth);
        txtTechBat = (TextView) findViewById(R.id.txtTechBat);
        txtCapacityCurent = (TextView) findViewById(R.id.txtCapacityCurent);
        txtBatCapacityCurent = (TextView) findViewById(R.id.txtBatCapacityCurent);
        lnChargingMethod = (LinearLayout) findViewById(R.id.lnChargingMethod);
        txtChargingMethod = (TextView) findViewById(R.id.txtChargingMethod);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtHour = (TextView) findViewById(R.id.txtHour);
        txtMinute = (TextView) findViewById(R.id.txtMinute);
        txTem = (TextView) findViewById(R.id.txTem);
        // capnhatgio reads TOTAL_TIME from this file on every broadcast, as a count of seconds,
        // judging by how tinhgio divides it.
        sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        img_share = (ImageView) findViewById(R.id.img_share);
        im_back = (ImageView) findViewById(R.id.img_back);
        arc_Battery=(ArcProgress)findViewById(R.id.arc_Battery);
        batteryReceiver = new BatteryReceiver();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
        // state to onReceive without waiting for a change. onReceive writes the views, which is
        // why this comes after the findViewById calls.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Both listeners look their image views up again, so this only needs setContentView to
        // have run.
        eventButton();
        // On first launch onResume calls this again, and that second call cancels the timer
        // started here.
        runningProgressBattery();
        mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; onPause, onResume and onDestroy pause, resume and destroy
        // mAdView2 in step with the activity.
        mAdView2.loadAd(adRequest);

    }

    /**
     * Walks the view tree depth first, clearing each background drawable's callback and emptying
     * each ViewGroup after its children are visited. AdapterView subclasses keep their children
     * because removeAllViews throws UnsupportedOperationException on them.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited before the parent's removeAllViews below, while they can
                // still be reached by index.
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
        // Pairs with the registerReceiver in onCreate. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so this must run once per created activity.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
        // Runs after the receiver and ad are released and clears drawable callbacks in the subtree
        // of the view with this id.
        unbindDrawables(findViewById(R.id.activity_ac__optimize__finish));
        System.gc();
    }

    /**
     * Back starts MainActivity and closes this screen; share opens a system chooser with the app
     * name as subject and the fixed text in shareBody as the body.
     */
    void eventButton() {
        im_back = (ImageView) findViewById(R.id.img_back);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                // finish removes this screen after MainActivity starts, and its onDestroy then
                // unregisters the battery receiver.
                finish();
            }
        });
        img_share = (ImageView) findViewById(R.id.img_share);
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=cleanmemory.chaos.tech.cleanmemory";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getApplication().getResources().getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show the app picker each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

    }

    /**
     * Maps a BatteryManager health code to its string on txtHealth. Codes without a case, such as
     * BATTERY_HEALTH_COLD or the 0 that onReceive passes when EXTRA_HEALTH is absent, leave the
     * previous text.
     */
    public void setHealth(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                txtHealth.setText(getResources().getString(R.string.HEALTH_UNKNOWN));
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                txtHealth.setText(getResources().getString(R.string.BATTERY_HEALTH_GOOD));
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                txtHealth.setText(getResources().getString(R.string.BATTERY_HEALTH_OVERHEAT));
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                txtHealth.setText(getResources().getString(R.string.BATTERY_HEALTH_DEAD));
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                txtHealth.setText(getResources().getString(R.string.BATTERY_HEALTH_OVER_VOLTAGE));
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                txtHealth.setText(getResources().getString(R.string.BATTERY_HEALTH_UNSPECIFIED_FAILURE));
                break;
        }
    }

    /**
     * Only AC and USB update chargingMethodName and the label; any other code, wireless included,
     * leaves both as they were. The unplugged code 0 also matches nothing here, and onReceive
     * hides lnChargingMethod in that case.
     */
    public void chargingMethod(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                chargingMethodName = "AC";
                txtChargingMethod.setText(chargingMethodName);
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                chargingMethodName = "USB";
                txtChargingMethod.setText(chargingMethodName);
                break;
        }
    }
    @Override
    protected void onResume() {
        if (mAdView2 != null) {
            mAdView2.resume();
        }
        // Replays the arc climb from 0 whenever the screen comes back, since onPause stopped the
        // previous timer.
        runningProgressBattery();
        super.onResume();
    }
    /**
     * An inner class, so it writes the activity's views and fields directly; each broadcast
     * refreshes every label from the intent's extras.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only battery-change intents reach the parsing below; the filter registered in
            // onCreate lists just this action.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // The temperature extra is in tenths of a degree Celsius. For example, 312 is
                // shown as "31.2℃".
                int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // The pattern "0.0" always prints exactly one decimal place, which both the
                // temperature and the voltage labels use.
                DecimalFormat df = new DecimalFormat("0.0");
                level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer percentage of the raw level: level 45 of scale 100 gives 45, and level
                // 90 of scale 200 also gives 45. A missing scale defaults to 100.
                mCurrentPower = (level * 100) / scale;
                // Sets the arc straight to the new value. A running animation tick that then finds
                // progress at or above mCurrentPower cancels its timer.
                arc_Battery.setProgress(mCurrentPower);
                int vol = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                // Must follow the mCurrentPower update so the remaining time uses this broadcast's
                // percentage.
                capnhatgio(mCurrentPower);
                // EXTRA_PLUGGED is 0 when running on battery, so the plug-type row shows only
                // while some plug code is reported.
                if (plugged == 0) {
                    lnChargingMethod.setVisibility(View.GONE);
                } else {
                    lnChargingMethod.setVisibility(View.VISIBLE);
                }
                // Reads a double extra named "current" and divides it by 1000. When the broadcast
                // lacks it, the default 0 makes the code below estimate the charge from the
                // percentage.
                double cap = intent.getDoubleExtra("current", 0) / 1000;
                // A missing DA_GIAM_NHIET_ROI reads as true and shows the raw temperature. When it
                // is false, NHIET_DO_GIAM_DUOC is first subtracted in the same tenths unit, so 350
                // minus 25 gives 325, shown as "32.5℃".
                if (preferences.getBoolean("DA_GIAM_NHIET_ROI", true)) {
                    txTem.setText(df.format(temp * 0.1) + "℃");
                } else {
                    temp = temp - preferences.getInt("NHIET_DO_GIAM_DUOC", 0);
                    txTem.setText(df.format(temp * 0.1) + "℃");
                }
                // EXTRA_VOLTAGE is in millivolts, so 4123 becomes 4.123 and prints as "4.1V"
                // through the one-decimal format.
                txtVol.setText(df.format(vol * 0.001) + "V");
                txtTechBat.setText("" + intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
                // Each of these writes its own label and keeps the previous text when the code has
                // no case.
                setStatus(status);
                setHealth(health);
                chargingMethod(plugged);
                // Shown capacity is a random value between 2600 and 3280 mAh
                int min = 2600;
                Random r = new Random();
                // nextInt(681) returns 0 to 680 before the offset is added. A new value is drawn
                // on every broadcast, so the capacity shown can change between updates.
                int batteryCapacity = r.nextInt(3281 - min) + min;
                if (cap == 0) {
                    // Estimates the current charge as a share of the drawn capacity with integer
                    // division, so 45% of 3000 gives 1350 mAh.
                    txtCapacityCurent.setText((mCurrentPower * batteryCapacity) / 100 + " mAh");
                    txtBatCapacityCurent.setText("" + batteryCapacity + " mAh");
                } else {
                    // cap is a double, so it prints with a decimal point and no space before the
                    // unit: a "current" extra of 1500000 shows as "1500.0mAh".
                    txtCapacityCurent.setText(cap + "mAh");
                    txtBatCapacityCurent.setText("" + batteryCapacity + " mAh");
                }
            }
        }
    }
    @Override
    public void onPause() {
        // Pauses the ad while the screen is hidden; onResume resumes it.
        if (mAdView2 != null) {
            mAdView2.pause();
        }
        // onResume starts the arc animation again.
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }
    /**
     * Maps the EXTRA_STATUS code onto txtStatus, and the unknown status reuses the HEALTH_UNKNOWN
     * string. Codes without a case, including the 0 default from onReceive, keep the previous
     * text.
     */
    public void setStatus(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                txtStatus.setText(getResources().getString(R.string.HEALTH_UNKNOWN));
                break;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                txtStatus.setText(getResources().getString(R.string.BATTERY_STATUS_CHARGING));
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                txtStatus.setText(getResources().getString(R.string.BATTERY_STATUS_DISCHARGING));
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                txtStatus.setText(getResources().getString(R.string.BATTERY_STATUS_NOT_CHARGING));
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                txtStatus.setText(getResources().getString(R.string.BATTERY_STATUS_FULL));
                break;
        }
    }
    /**
     * Animates the arc from 0 up to mCurrentPower, one percent per tick. Each call cancels the
     * previous timer and replaces the timer field.
     */
    private void runningProgressBattery() {
        // Cancelling first keeps a single timer stepping the arc, since two timers would each add
        // 1 per tick.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        arc_Battery.setProgress(mCurrentPower);
        // The second of these two calls decides the arc's value, so each climb starts from 0.
        arc_Battery.setProgress(0);
        // TimerTask runs on the Timer's background thread, which is why each step is posted to the
        // main thread with runOnUiThread before it touches the view.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If a broadcast raises mCurrentPower mid-climb, the ticks keep going up
                        // to the new value. If onReceive has already set the arc to it, the next
                        // tick cancels.
                        if (arc_Battery.getProgress() >= mCurrentPower) {
                            timer.cancel();
                        } else {
                            arc_Battery.setProgress(arc_Battery.getProgress() + 1);
                        }
                    }
                });
            }
        }, 50, 20);
    }
    /**
     * Splits a count of seconds into whole hours and leftover whole minutes and drops the
     * remaining seconds. For example, 9720 gives 2 (9720 / 3600) and 42 (2520 / 60), shown as bare
     * numbers.
     */
    void tinhgio(int tongthoigion) {
        int gio = 0, phut = 0;
        gio = tongthoigion / 3600;
        phut = (tongthoigion % 3600) / 60;
        txtHour.setText(String.valueOf(gio));
        txtMinute.setText(String.valueOf(phut));
    }

    // Remaining charging time: the stored total time scaled by the missing battery percentage
    void capnhatgio(int phantrampin) {
        // Case p computes TOTAL_TIME × (100 − p) / 100 with integer division, which drops
        // fractions of a second. Values outside 0 to 100 match no case and leave txtHour and
        // txtMinute unchanged.
        switch (phantrampin) {
            case 0:
                // TOTAL_TIME defaults to 16200 seconds when it is not stored, so at 0 percent the
                // labels show 4 and 30.
                int time100 = sharedPreferences.getInt("TOTAL_TIME", 16200);
                tinhgio(time100);
                break;
            case 1:
                // With the default total, 16200 × 99 / 100 = 16038 seconds, which tinhgio shows as
                // 4 and 27.
                int time99 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 99) / 100;
                tinhgio(time99);
                break;
            case 2:
                int time98 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 98) / 100;
                tinhgio(time98);
                break;
            case 3:
                int time97 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 97) / 100;
                tinhgio(time97);
                break;
            case 4:
                int time96 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 96) / 100;
                tinhgio(time96);
                break;
            case 5:
                int time95 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 95) / 100;
                tinhgio(time95);
                break;
            case 6:
                int time94 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 94) / 100;
                tinhgio(time94);
                break;
            case 7:
                int time93 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 93) / 100;
                tinhgio(time93);
                break;
            case 8:
                int time92 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 92) / 100;
                tinhgio(time92);
                break;
            case 9:
                int time91 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 91) / 100;
                tinhgio(time91);
                break;
            case 10:
                int time90 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 90) / 100;
                tinhgio(time90);
                break;
            case 11:
                int time89 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 89) / 100;
                tinhgio(time89);
                break;
            case 12:
                int time88 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 88) / 100;
                tinhgio(time88);
                break;
            case 13:
                int time87 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 87) / 100;
                tinhgio(time87);
                break;
            case 14:
                int time86 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 86) / 100;
                tinhgio(time86);
                break;
            case 15:
                int time85 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 85) / 100;
                tinhgio(time85);
                break;
            case 16:
                int time84 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 84) / 100;
                tinhgio(time84);
                break;
            case 17:
                int time83 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 83) / 100;
                tinhgio(time83);
                break;
            case 18:
                int time82 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 82) / 100;
                tinhgio(time82);
                break;
            case 19:
                int time81 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 81) / 100;
                tinhgio(time81);
                break;
            case 20:
                int time80 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 80) / 100;
                tinhgio(time80);
                break;
            case 21:
                int time79 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 79) / 100;
                tinhgio(time79);
                break;
            case 22:
                int time78 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 78) / 100;
                tinhgio(time78);
                break;
            case 23:
                int time77 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 77) / 100;
                tinhgio(time77);
                break;
            case 24:
                int time76 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 76) / 100;
                tinhgio(time76);
                break;
            case 25:
                int time75 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 75) / 100;
                tinhgio(time75);
                break;
            case 26:
                int time74 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 74) / 100;
                tinhgio(time74);
                break;
            case 27:
                int time73 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 73) / 100;
                tinhgio(time73);
                break;
            case 28:
                int time72 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 72) / 100;
                tinhgio(time72);
                break;
            case 29:
                int time71 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 71) / 100;
                tinhgio(time71);
                break;
            case 30:
                int time70 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 70) / 100;
                tinhgio(time70);
                break;
            case 31:
                int time69 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 69) / 100;
                tinhgio(time69);
                break;
            case 32:
                int time68 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 68) / 100;
                tinhgio(time68);
                break;
            case 33:
                int time67 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 67) / 100;
                tinhgio(time67);
                break;
            case 34:
                int time66 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 66) / 100;
                tinhgio(time66);
                break;
            case 35:
                int time65 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 65) / 100;
                tinhgio(time65);
                break;
            case 36:
                int time64 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 64) / 100;
                tinhgio(time64);
                break;
            case 37:
                int time63 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 63) / 100;
                tinhgio(time63);
                break;
            case 38:
                int time62 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 62) / 100;
                tinhgio(time62);
                break;
            case 39:
                int time61 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 61) / 100;
                tinhgio(time61);
                break;
            case 40:
                int time60 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 60) / 100;
                tinhgio(time60);
                break;
            case 41:
                int time59 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 59) / 100;
                tinhgio(time59);
                break;
            case 42:
                int time58 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 58) / 100;
                tinhgio(time58);
                break;
            case 43:
                int time57 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 57) / 100;
                tinhgio(time57);
                break;
            case 44:
                int time56 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 56) / 100;
                tinhgio(time56);
                break;
            case 45:
                int time55 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 55) / 100;
                tinhgio(time55);
                break;
            case 46:
                int time54 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 54) / 100;
                tinhgio(time54);
                break;
            case 47:
                int time53 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 53) / 100;
                tinhgio(time53);
                break;
            case 48:
                int time52 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 52) / 100;
                tinhgio(time52);
                break;
            case 49:
                int time51 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 51) / 100;
                tinhgio(time51);
                break;
            case 50:
                // At half charge the default total gives 8100 seconds, shown as 2 and 15.
                int time50 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 50) / 100;
                tinhgio(time50);
                break;
            case 51:
                int time49 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 49) / 100;
                tinhgio(time49);
                break;
            case 52:
                int time48 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 48) / 100;
                tinhgio(time48);
                break;
            case 53:
                int time47 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 47) / 100;
                tinhgio(time47);
                break;
            case 54:
                int time46 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 46) / 100;
                tinhgio(time46);
                break;
            case 55:
                int time45 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 45) / 100;
                tinhgio(time45);
                break;
            case 56:
                int time44 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 44) / 100;
                tinhgio(time44);
                break;
            case 57:
                int time43 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 43) / 100;
                tinhgio(time43);
                break;
            case 58:
                int time42 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 42) / 100;
                tinhgio(time42);
                break;
            case 59:
                int time41 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 41) / 100;
                tinhgio(time41);
                break;
            case 60:
                int time40 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 40) / 100;
                tinhgio(time40);
                break;
            case 61:
                int time39 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 39) / 100;
                tinhgio(time39);
                break;
            case 62:
                int time38 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 38) / 100;
                tinhgio(time38);
                break;
            case 63:
                int time37 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 37) / 100;
                tinhgio(time37);
                break;
            case 64:
                int time36 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 36) / 100;
                tinhgio(time36);
                break;
            case 65:
                int time35 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 35) / 100;
                tinhgio(time35);
                break;
            case 66:
                int time34 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 34) / 100;
                tinhgio(time34);
                break;
            case 67:
                int time33 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 33) / 100;
                tinhgio(time33);
                break;
            case 68:
                int time32 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 32) / 100;
                tinhgio(time32);
                break;
            case 69:
                int time31 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 31) / 100;
                tinhgio(time31);
                break;
            case 70:
                int time30 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 30) / 100;
                tinhgio(time30);
                break;
            case 71:
                int time29 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 29) / 100;
                tinhgio(time29);
                break;
            case 72:
                int time28 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 28) / 100;
                tinhgio(time28);
                break;
            case 73:
                int time27 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 27) / 100;
                tinhgio(time27);
                break;
            case 74:
                int time26 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 26) / 100;
                tinhgio(time26);
                break;
            case 75:
                int time25 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 25) / 100;
                tinhgio(time25);
                break;
            case 76:
                int time24 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 24) / 100;
                tinhgio(time24);
                break;
            case 77:
                int time23 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 23) / 100;
                tinhgio(time23);
                break;
            case 78:
                int time22 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 22) / 100;
                tinhgio(time22);
                break;
            case 79:
                int time21 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 21) / 100;
                tinhgio(time21);
                break;
            case 80:
                int time20 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 20) / 100;
                tinhgio(time20);
                break;
            case 81:
                int time19 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 19) / 100;
                tinhgio(time19);
                break;
            case 82:
                int time18 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 18) / 100;
                tinhgio(time18);
                break;
            case 83:
                int time17 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 17) / 100;
                tinhgio(time17);
                break;
            case 84:
                int time16 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 16) / 100;
                tinhgio(time16);
                break;
            case 85:
                int time15 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 15) / 100;
                tinhgio(time15);
                break;
            case 86:
                int time14 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 14) / 100;
                tinhgio(time14);
                break;
            case 87:
                int time13 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 13) / 100;
                tinhgio(time13);
                break;
            case 88:
                int time12 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 12) / 100;
                tinhgio(time12);
                break;
            case 89:
                int time11 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 11) / 100;
                tinhgio(time11);
                break;
            case 90:
                int time10 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 10) / 100;
                tinhgio(time10);
                break;
            case 91:
                int time9 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 9) / 100;
                tinhgio(time9);
                break;
            case 92:
                int time8 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 8) / 100;
                tinhgio(time8);
                break;
            case 93:
                int time7 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 7) / 100;
                tinhgio(time7);
                break;
            case 94:
                int time6 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 6) / 100;
                tinhgio(time6);
                break;
            case 95:
                int time5 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 5) / 100;
                tinhgio(time5);
                break;
            case 96:
                int time4 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 4) / 100;
                tinhgio(time4);
                break;
            case 97:
                int time3 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 3) / 100;
                tinhgio(time3);
                break;
            case 98:
                int time2 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 2) / 100;
                tinhgio(time2);
                break;
            case 99:
                // With the default total this gives 162 seconds, which tinhgio shows as 0 and 2.
                int time1 = (sharedPreferences.getInt("TOTAL_TIME", 16200) * 1) / 100;
                tinhgio(time1);
                break;
            case 100:
                // A full battery passes 0 directly, so both labels show 0.
                tinhgio(0);
                break;

        }
    }
}
