/*
 * Runs the app's manifest launcher activity as a home-screen tap would, then prints the activity's
 * class and title and the first service it started, without asserting anything.
 */
package chaos.tech.phonecooler;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here, as the launcher does, and prints what the start
 * did. Not part of the test suite: run it with mvn -B -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This resolves through the manifest's launcher intent filter. If the app declares no
        // launcher, it is null and the next line throws NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so anything the activity starts in those
        // callbacks is recorded.
        Activity shown = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched " + shown.getClass().getName() + " (" + shown.getTitle() + ")");
        // This returns null when no service was started, which the print handles. It also takes
        // the intent off Robolectric's queue.
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("It started " + (service == null ? "no service" : service.getComponent().getClassName()));
    }
}
