/*
 * Holds one row of AdapterClean's data: the three values are set only by the constructor and never
 * change, so a changed row needs a new instance.
 */
package chaos.tech.phonecooler.Adapter;

import android.graphics.drawable.Drawable;

/**
 * One row of AdapterClean: an application's icon, its name and its cache size in bytes.
 */
public class ApdapterItemCache {
    private Drawable applicationIcon;
    private String applicationName;
    /**
     * Bytes, as the tests show it rendered: 2000 becomes "2.0 kB" and 1500000 becomes "1.5 MB".
     */
    private long cacheSize;

    public ApdapterItemCache(Drawable applicationIcon, String applicationName, long cacheSize) {
        this.applicationIcon = applicationIcon;
        this.applicationName = applicationName;
        this.cacheSize = cacheSize;
    }

    public Drawable getApplicationIcon() {
        return applicationIcon;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
