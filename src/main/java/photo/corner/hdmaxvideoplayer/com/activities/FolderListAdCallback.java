/*
 * Video lifecycle callback for an ad on the folder list; its end-of-video hook only defers to the
 * superclass.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class FolderListAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    final FolderListActivity activity;

    FolderListAdCallback(FolderListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
