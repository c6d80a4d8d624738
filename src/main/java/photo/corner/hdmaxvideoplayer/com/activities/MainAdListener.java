/*
 * Google Mobile Ads listener for MainActivity: failed loads are ignored, and d only defers to the
 * superclass.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;
    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void d() {
        super.d();
    }
}
