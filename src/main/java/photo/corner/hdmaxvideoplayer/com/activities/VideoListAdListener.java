package photo.corner.hdmaxvideoplayer.com.activities;

/**
 * Both overrides add nothing; the int passed to a is ignored.
 */
class VideoListAdListener extends com.google.android.gms.ads.b_2 {

    final VideoListActivity activity;

    VideoListAdListener(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void a(int i) {

    }
}
