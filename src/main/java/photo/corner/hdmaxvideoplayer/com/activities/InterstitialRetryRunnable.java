/*
 * Dismisses the music list activity's loading dialog when run, reaching the activity through the
 * interstitial listener that posts it after an ad error.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class InterstitialRetryRunnable implements Runnable {
    final MusicListInterstitialListener listener;

    InterstitialRetryRunnable(MusicListInterstitialListener musicListInterstitialListener) {
        this.listener = musicListInterstitialListener;
    }

    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
