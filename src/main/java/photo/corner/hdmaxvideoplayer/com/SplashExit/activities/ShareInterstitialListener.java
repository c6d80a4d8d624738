/*
 * Handles a Facebook interstitial for the share screen. On load it closes the loading dialog and
 * shows the ad. On error it logs and schedules the dialog's dismissal two seconds later on the
 * current thread's looper.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ShareInterstitialListener
    implements InterstitialAdListener
{

    final ShareActivity activity;

    ShareInterstitialListener(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // The ad is shown only while the activity still holds it and the SDK reports it loaded.
        if(activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
        {
            activity.loadingDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError aderror)
    {
        // The error path still clears the dialog, through InterstitialRetryTask after 2000 ms, so
        // the user is not left waiting.
        Log.i("hr", "onError:n " + aderror.getErrorCode() + " " + aderror.getErrorMessage());
        (new Handler()).postDelayed(new InterstitialRetryTask(this), 2000L);
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
