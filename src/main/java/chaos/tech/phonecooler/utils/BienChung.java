/*
 * Holds shared constants and two process-wide mutable slots: a preferences file name, preference
 * key strings, integer ids, a static Vibrator and MediaPlayer, and four instance fields that match
 * those in Constant. It runs no logic, and it is the string values, not the constant names, that
 * reach storage.
 */
package chaos.tech.phonecooler.utils;

import android.media.MediaPlayer;
import android.os.Vibrator;

public class BienChung {
    /**
     * Static, so there is one Vibrator and one MediaPlayer per process, null until some caller
     * assigns them; a new assignment replaces what every other reader sees.
     */
    public static Vibrator vibrator;
    public  static MediaPlayer mediaPlayer ;
    public static final String SHAREPRE = "SHAREPRE";
    /**
     * The five ids 123, 234, 345, 456 and 568 all differ, and none equals
     * Constant.ID_THONG_BAO_NHIET_DO (1234).
     */
    public static final int ID_NOTIFY_NHIET_DO = 123;
    public static final int ID_NOTIFY_BAO_PIN_DAY = 234;
    public static final int ID_NOTIFY_THOI_GIAN_SU_DUNG_PIN = 345;
    public static final int ID_NOTIFY_BAO_TROM = 456;
    public static final int ID_NOTIFY_THOI_GIAN_SAC_PIN = 568;
    public static final String time1 = "time1";
    public static final String time2 = "time2";
    public static final String DATANGTHOIGIANROI = "DATANGTHOIGIANROI";
    public static final String DA_GIAM_NHIET_ROI = "DA_GIAM_NHIET_ROI";
    public static final String NHIET_DO_ = "NHIET_DO_";
    public static final String TIME_TANG_LEN = "TIME_TANG_LEN";

    /**
     * The stored key "SETTING_CHOPHEPHIENTHITHOIGIANSAC" lacks the name's underscores; editing the
     * string orphans values saved under the old key.
     */
    public static final String SETTING_CHO_PHEP_HIEN_THI_THOI_GIAN_SAC = "SETTING_CHOPHEPHIENTHITHOIGIANSAC";
    //hiện thị thời gian pin
    public static final String PHUT = "PHUT";
    public static final String GIO = "GIO";
    public static final String TOTAL_TIME = "TOTAL_TIME";
    //công suất sạc hiện tại
    public static final String BATTERY_CURRENT = "BATTERY_CURRENT";
    // hẹn giờ tắt wifi tự đông
    public static final String SETTING_TAT_WIFI_TU_DONG = "SETTING_TAT_WIFI_TU_DONG";
    // check nếu điện thoại đã được sạc

    public static final String KIEM_TRA_SAC_NHANH_DC_BAT_HAY_CHUA = "KIEM_TRA_SAC_NHANH_DC_BAT_HAY_CHUA";
    public static final String KIEM_TRA_SAC_DUOC_CAM_HAY_KHONG = "KIEM_TRA_SAC_DUOC_CAM_HAY_KHONG";
    public static final String ENABLE_PHONE_COOLER = "ENABLE_PHONE_COOLER";
    public static final String SETTING_ANTI_THEFT_ALARM = "SETTING_ANTI_THEFT_ALARM";
    public static final String SETTING_NOTIFY_BATTERY_INFO = "SETTING_NOTIFY_BATTERY_INFO";
    public static final String SETTING_SAC_NHANH = "SETTING_SAC_NHANH";
    //vibrate
    public static final String SETTING_VIBRATE = "SETTING_VIBRATE";
    public static final String SETTING_BAOPINDAY = "SETTING_BAOPINDAY";


    public static final String NHIET_DO_GIAM_DUOC = "NHIET_DO_GIAM_DUOC";
    public static final String THOI_GIAN_SAC_GIAM_DUOC = "THOI_GIAN_SAC_GIAM_DUOC";
    public String suffix;
    public long total;
    public long free;
    public float value;


}
