package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.util.Log;

/**
 * Logs the int passed to a() with a failure message; nothing is retried.
 */
class ShareAdFailureLogger extends com.google.android.gms.ads.b_2
{

    final ShareActivity activity;

    ShareAdFailureLogger(ShareActivity shareactivity)
    {
        super();
        activity = shareactivity;
    }

    @Override
    public void a(int i)
    {
        Log.i("dsityadmobnative", (new StringBuilder()).append("onAdFailedToLoad: ").append(i).toString());
    }
}
