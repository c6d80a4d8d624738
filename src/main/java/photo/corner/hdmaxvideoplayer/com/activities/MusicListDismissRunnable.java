/*
 * Runnable that dismisses the given music list activity's loading dialog when run, for example
 * when posted to a handler.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class MusicListDismissRunnable implements Runnable {
    final MusicListActivity activity;

    MusicListDismissRunnable(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
