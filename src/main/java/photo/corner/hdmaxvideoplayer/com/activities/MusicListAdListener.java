/*
 * Video lifecycle callback holding a music list activity; its only override, onVideoEnd, just
 * calls the superclass and adds nothing else.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class MusicListAdListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final MusicListActivity activity;

    MusicListAdListener(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
