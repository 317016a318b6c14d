/*
 * Holds a second set of preference keys and ids, plus the same four instance fields as BienChung;
 * it has no logic.
 */
package chaos.tech.phonecooler.utils;

public class Constant {
    public String suffix;
    public long total;
    public long free;
    public float value;

    public static final String  NHIET_DO_TAM = "NHIET_DO_TAM";
    public static final String  CAI_DAT_NHIET_DO = "CAI_DAT_NHIET_DO";
    public static final String  CHO_PHEP_SAC_NHANH = "CHO_PHEP_SAC_NHANH";
    public static final String  XIN_THONG_BAO_DA_GIAM_NHIET_ROI_NHA = "XIN_THONG_BAO_DA_GIAM_NHIET_ROI_NHA";
    /**
     * Names the file "MyPreferences", which differs from BienChung.SHAREPRE, so a key only reaches
     * values in whichever file a caller opens.
     */
    public static final String MyPREFERENCES = "MyPreferences";

    public static final int ID_THONG_BAO_NHIET_DO = 1234;
    public static final String RANDOM = "RANDOM";
    /**
     * Same string as BienChung.TOTAL_TIME, so within one file both constants address one entry.
     */
    public static final String TOTAL_TIME = "TOTAL_TIME";
    public static final String RAM = "RAM";
    public static final String template = "template";
    public static final String CHO_PHEP_HIEN_THONG_BAO = "CHO_PHEP_HIEN_THONG_BAO";
    public static final String DEM = "DEM";
    public static final String LAM_MAT_LUON_VA_NGAY = "LAM_MAT_LUON_VA_NGAY";
}
