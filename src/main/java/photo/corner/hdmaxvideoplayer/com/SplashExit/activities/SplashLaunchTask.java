/*
 * Runnable that starts FirstSplashActivity and then finishes the splash screen, so back navigation
 * from the next screen does not return to it.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.content.Intent;

class SplashLaunchTask
    implements Runnable
{

    final SplashScreen activity;

    SplashLaunchTask(SplashScreen splashscreen)
    {
        activity = splashscreen;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(activity, FirstSplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
