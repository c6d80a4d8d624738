package photo.corner.hdmaxvideoplayer.com.activities;

/**
 * Keeps the video list activity; the only override defers to the superclass.
 */
class VideoListAdCallback extends com.google.android.gms.ads.l_2.a_2 {


    final VideoListActivity activity;

    VideoListAdCallback(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();

    }
}
