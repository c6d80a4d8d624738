package photo.corner.hdmaxvideoplayer.com.activities;

/**
 * Both overrides add nothing; the error code is ignored.
 */
class VideoListAdListener extends com.google.android.gms.ads.AdListener {

    final VideoListActivity activity;

    VideoListAdListener(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
