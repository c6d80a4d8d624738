package photo.corner.hdmaxvideoplayer.com.activities;

/**
 * Keeps the folder list activity; the only override defers to the superclass.
 */
class FolderListAdCallback extends com.google.android.gms.ads.l_2.a_2 {

    final FolderListActivity activity;

    FolderListAdCallback(FolderListActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
