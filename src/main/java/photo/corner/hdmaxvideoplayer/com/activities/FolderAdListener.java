/*
 * Google Mobile Ads listener for the folder list screen: failed loads are ignored, and d only
 * defers to the superclass.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class FolderAdListener extends com.google.android.gms.ads.AdListener {
    final FolderListActivity activity;
    FolderAdListener(FolderListActivity activity) {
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
