/*
 * Video lifecycle callback for MainActivity's ads; onVideoEnd only defers to the default
 * behaviour.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class MainAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;
    MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
