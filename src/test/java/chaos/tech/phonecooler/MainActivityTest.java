/*
 * Guards the one thing MainActivity does: launching it must request NotifileService.
 */
package chaos.tech.phonecooler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import chaos.tech.phonecooler.service.NotifileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchStartsTheTemperatureWatch() {
        Robolectric.setupActivity(MainActivity.class);
        // If nothing was started this is null, and the next line fails with a NullPointerException
        // rather than an assertion message.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotifileService.class.getName(), service.getComponent().getClassName());
    }
}
