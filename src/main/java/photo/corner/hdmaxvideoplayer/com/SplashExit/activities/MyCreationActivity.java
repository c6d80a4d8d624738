package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.app.Activity;

/**
 * Only its ad listener names this screen; it shows nothing.
 */
public class MyCreationActivity extends Activity {
}
