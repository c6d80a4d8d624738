/*
 * Listens to an Audience Network interstitial for MainActivity. Once the ad loads, it closes the
 * loading dialog and shows the ad. On an error, it logs the code and message and closes the dialog
 * two seconds later through DelayedDismissTask. The other callbacks do nothing.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdWatcher implements InterstitialAdListener {
    final MainActivity activity;

    InterstitialAdWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // new Handler() binds to the looper of the thread running this callback, so that thread
        // must have one.
        new Handler().postDelayed(new DelayedDismissTask(this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.adLoadingDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
