package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.util.Log;

/**
 * Logs the error code with a failure message; nothing is retried.
 */
class ShareAdFailureLogger extends com.google.android.gms.ads.AdListener
{

    final ShareActivity activity;

    ShareAdFailureLogger(ShareActivity shareactivity)
    {
        super();
        activity = shareactivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
