/*
 * Google ad listener that holds a music list activity; it ignores load failures and passes d()
 * straight to the superclass.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class MusicListAdCallback extends com.google.android.gms.ads.AdListener {
    final MusicListActivity activity;

    MusicListAdCallback(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void d() {
        super.d();
    }
}
