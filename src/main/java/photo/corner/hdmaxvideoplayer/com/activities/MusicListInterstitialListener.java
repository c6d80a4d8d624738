/*
 * Handles the Facebook interstitial ad for the music list activity, using that activity's
 * interstitialAd and loadingDialog fields. A successful load closes the dialog and shows the ad,
 * while an error is logged and the dialog is closed later; the other callbacks do nothing.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MusicListInterstitialListener implements InterstitialAdListener {
    final MusicListActivity activity;

    MusicListInterstitialListener(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both checks must pass, so show() runs only on an ad that exists and reports itself
        // loaded.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The dialog stays up 2000 ms after the failure; new Handler() posts to the looper of the
        // thread calling onError.
        new Handler().postDelayed(new InterstitialRetryRunnable(this), 2000);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
