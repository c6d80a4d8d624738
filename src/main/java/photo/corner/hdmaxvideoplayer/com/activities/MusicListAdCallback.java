package photo.corner.hdmaxvideoplayer.com.activities;

class MusicListAdCallback extends com.google.android.gms.ads.b_2 {
    final MusicListActivity activity;

    MusicListAdCallback(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    /**
     * The failure code is ignored; nothing retries or reports here.
     */
    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        super.d();
    }
}
