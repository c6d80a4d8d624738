/*
 * Dismisses MainActivity's ad loading dialog, reached through the InterstitialAdWatcher that posts
 * this task two seconds after an ad error.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class DelayedDismissTask implements Runnable {
    final InterstitialAdWatcher parent;
    DelayedDismissTask(InterstitialAdWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.adLoadingDialog.dismiss();
    }
}
