/*
 * Video lifecycle callback for an ad on the video list; its end-of-video hook only defers to the
 * superclass.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class VideoListAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {


    final VideoListActivity activity;

    VideoListAdCallback(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }
}
