package chaos.tech.phonecooler;

import android.support.v7.app.AppCompatActivity;

/**
 * Screen that the temperature notification of NotifileService opens.
 */
public class ScanActivity extends AppCompatActivity {
}
