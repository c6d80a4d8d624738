/*
 * Runs the app headless under Robolectric through a JUnit run started from main, and exits with 0
 * or 1 depending on whether that run succeeded. The single test registers the media store
 * provider, then starts the launcher activity. It lets ten simulated seconds pass, prints every
 * visible text, and follows whatever activity that screen launched. The loop ends at the first
 * screen that starts nothing on its own.
 */
package photo.corner.hdmaxvideoplayer.com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric: opens the launcher screen of the manifest, follows each screen
 * the app opens by itself and prints its name and visible text, and stops at the first screen that
 * waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        // Set before the JUnit run begins, so that Robolectric sees it when it loads the Android
        // classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status reflects the test result, so a calling script can detect a crash on any
        // screen.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Registers the provider under the "media" authority, so the screens' media queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        while (intent != null) {
            // Expects an explicit component in each intent; the class name is resolved and has to
            // be an Activity subclass.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Advances the main looper by ten simulated seconds, so delayed posts such as splash
            // timers fire before the text is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            StringBuilder text = new StringBuilder();
            collectText(activity.getWindow().getDecorView(), text);
            System.out.println("Screen: " + screen.getName() + "\n  text:" + text);
            // Takes the next intent the screen started, or null if it started none; null ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Waiting for the user.");
    }

    private static void collectText(View view, StringBuilder text) {
        // Only TextViews that are shown and not empty are recorded, and buttons count here since
        // they are TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append("]");
        }
        // The instanceof test is part of the loop condition, so plain views skip the loop; the
        // walk is depth-first in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
