/*
 * Runs as a sticky started service that watches battery-change and power-connected broadcasts. On
 * each battery update it saves the temperature text under "template" in MyPreferences. While
 * CHO_PHEP_HIEN_THONG_BAO is empty it either posts or withdraws a notification that opens
 * ScanActivity. While that key is set it withdraws the notification and schedules runnable, which
 * resets that key and related keys 15 minutes later. The receiver is registered in onCreate and
 * unregistered in onDestroy, which also drops any pending reset.
 */
package chaos.tech.phonecooler.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.NotificationCompat;
import android.widget.RemoteViews;

import chaos.tech.phonecooler.R;
import chaos.tech.phonecooler.ScanActivity;
import chaos.tech.phonecooler.utils.Constant;

import java.text.DecimalFormat;

public class NotifileService extends Service{

    private NotificationManager notificationManager;
    private boolean checkNoti;
    Vibrator vibrator;
    Vibrator vibrator_Pin;
    MediaPlayer mediaPlayer;

     /**
      * Built while the service is created, so it is tied to that thread's looper and runnable runs
      * there.
      */
     Handler mHandler = new Handler();

    SharedPreferences sharedPreferences;
    /**
     * Both are assigned in onReceive; runnable relies on them, which holds because runnable is
     * only posted from onReceive.
     */
    SharedPreferences.Editor editor;

    @Override
    public void onCreate() {

        IntentFilter intentFilter = new IntentFilter() ;
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state to onReceive at once.
        registerReceiver(batteryChangedReceiver,
                intentFilter);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            vibrator_Pin = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Created once and reused across broadcasts; onDestroy releases it.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, R.raw.amthanh);
            }
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Example: level 45 with scale 100 gives 45. The default scale of 100 applies only
                // when the extra is missing.
                int percent = (level * 100) / scale;
                int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                // Example: temp 372 is formatted as "37.2℃"; a missing extra yields "0.0℃".
                editor.putString("template", decimalFormat.format(temp * 0.1) + "℃");
                // commit writes synchronously, so other readers of MyPreferences see the new value
                // right away.
                editor.commit();
                // An empty or missing CHO_PHEP_HIEN_THONG_BAO means notifications are allowed.
                // Above 360 (over 36.0℃) the reading is shown; otherwise the notification is
                // withdrawn.
                if(sharedPreferences.getString("CHO_PHEP_HIEN_THONG_BAO","").equalsIgnoreCase("")) {


                    // battery temperature is reported in tenths of a degree
                    if (temp > 360) {
                        editor.putString("NHIET_DO_TAM", decimalFormat.format(temp * 0.1) + "℃");
                        editor.commit();
                        // Example: 365 posts "36.5℃", while exactly 360 falls to the cancel
                        // branch.
                        notification(decimalFormat.format(temp * 0.1) + "℃");


                        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    } else {

                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Cancelling is harmless when no notification with this ID is showing.
                        notificationManager.cancel(Constant.ID_THONG_BAO_NHIET_DO);
                    }
                }else
                {
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(Constant.ID_THONG_BAO_NHIET_DO);
                    // 900000 ms is 15 minutes. Every battery update while the key is set posts
                    // another copy. The first copy to run removes the rest, so one reset happens
                    // about 15 minutes after the earliest post.
                    mHandler.postDelayed(runnable, 900000);
                }


            } else
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()))
                {
                        checkNoti = true;
                }

        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            editor.putString("LAM_MAT_LUON_VA_NGAY","");
            editor.commit();
            // Emptying CHO_PHEP_HIEN_THONG_BAO lets the next battery update take the notification
            // path again.
            editor.putString("CHO_PHEP_HIEN_THONG_BAO","");
            editor.commit();
            editor.putInt("RANDOM",1);
            editor.commit();
            editor.putString("XIN_THONG_BAO_DA_GIAM_NHIET_ROI_NHA","");
            editor.commit();
            mHandler.removeCallbacks(runnable);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryChangedReceiver);
        // Drops a pending reset so it cannot run after the service is gone.
        mHandler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // registers the receiver again.
        return START_STICKY;
    }


    /**
     * Every call uses the same notification ID, so a new reading replaces the shown notification
     * instead of adding another.
     */
    public void notification(String nhiet) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notifile_layout);

        NotificationCompat.Builder mBuilder = (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher_round).setContent(remoteViews);
        Intent viewIntent = new Intent(this, ScanActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(ScanActivity.class);

// Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(viewIntent);
        PendingIntent viewPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.layout_noti, viewPendingIntent);
        remoteViews.setTextViewText(R.id.tv_nhietdo, nhiet);


        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(Constant.ID_THONG_BAO_NHIET_DO, mBuilder.build());
    }

}
