/*
 * Launcher activity that sets no layout and only asks Android to start NotifileService each time
 * it is created.
 */
package chaos.tech.phonecooler;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import chaos.tech.phonecooler.service.NotifileService;

/**
 * Launcher screen. It starts the temperature watch, NotifileService, which nothing else starts.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android delivers a fresh onStartCommand when the service is already running, so
        // re-creating this screen does not start a second copy.
        startService(new Intent(this, NotifileService.class));
    }
}
